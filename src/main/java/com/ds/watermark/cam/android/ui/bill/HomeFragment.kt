/*
 * Shows the home screen: today's date, the current account book's name, this month's net expense,
 * net income and balance, promotion and feature tips, and today's transactions. getBindView builds
 * the layout and puts the totals card at the top of llContain, and initView hides several tip
 * views. initData and every later change run refreshData, which reads settings and the database
 * and then redraws everything. Pull-to-refresh runs SyncApi.load on the IO dispatcher before
 * calling refreshData. The host activity can call setShowAnim before a refresh to fade the list in
 * once, and onActivityPause to stop the spinner and reset the list's animation state.
 */
package com.ds.watermark.cam.android.ui.bill

import android.view.View
import com.common.account.UserPrefs
import com.common.anim
import com.common.base.BaseFragment
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.net.module.SyncApi
import com.common.util.DBUtil
import com.common.util.DBUtilAccountBook
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.Util
import com.ds.watermark.cam.android.binding.HomeBinding
import com.ds.watermark.cam.android.binding.ItemHomeTotalBinding
import com.ds.watermark.cam.android.ui.activity.AutoBillKeepAliveActivity
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.MainActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.activity.VipActivity
import com.ds.watermark.cam.android.ui.view.account_book.AccountBookSelectView
import com.ds.watermark.cam.android.util.AmountCalculator
import com.ds.watermark.cam.android.util.AutoBillState
import com.ds.watermark.cam.android.util.ChartBuilder
import com.ds.watermark.cam.android.util.VipUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class HomeFragment : BaseFragment() {

    private lateinit var binding: HomeBinding
    private lateinit var total: ItemHomeTotalBinding
    /**
     * One-shot flag: setShowAnim sets it, and the next refreshData that draws the list clears it,
     * so only that one redraw animates.
     */
    private var showAnim = false
    /**
     * This flag is kept only in memory, so once the user closes the discount banner it stays
     * hidden on every refreshData until the fragment is recreated.
     */
    private var discountClosed = false

    override fun getBindView(): View {
        binding = HomeBinding.inflate(layoutInflater)
        // The card is inflated with attachToRoot false and then added at index 0, so it sits above
        // every other child of llContain.
        total = ItemHomeTotalBinding.inflate(layoutInflater, binding.llContain, false)
        binding.llContain.addView(total.root, 0)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // These views start hidden, and nothing in this class makes them visible again.
        listOf(binding.llSmallAutoAndImport, binding.llSmallAutoAndScreen, binding.llSmallScreenAndImport,
            binding.ivBigScreenCutNotOpenTip).forEach { it.visibility = View.GONE }
    }

    override fun initData() {
        super.initData()
        refreshData()
    }

    override fun initListener() {
        super.initListener()
        binding.llAccountBook.setOnClickListener {
            // The selection callback reruns refreshData, so the book name and totals follow the
            // newly chosen account book.
            binding.accountBookSelectView.showFrom(AccountBookSelectView.SOURCE_HOME, binding.llAccountBook, true) { refreshData() }
        }
        binding.rlCalendar.setOnClickListener { it.anim { (activity as? MainActivity)?.showBillTab() } }
        total.pay.setOnClickListener { (activity as? MainActivity)?.showStatisticsTab() }
        total.income.setOnClickListener { (activity as? MainActivity)?.showStatisticsTab() }
        binding.tvRecordNow.setOnClickListener { it.anim { TransactionAddActivity.showExisting() } }
        binding.rlAutoBillCanUseCount.setOnClickListener { VipActivity.show("首页自动记账次数") }
        binding.ivDiscount.setOnClickListener { VipActivity.show("首页优惠") }
        binding.ivDiscountClose.setOnClickListener {
            discountClosed = true
            binding.rlDiscount.visibility = View.GONE
        }
        binding.ivBigAutoBillNotOpenTip.setOnClickListener { AutoBillKeepAliveActivity.show() }
        binding.ivBigBillImportNotOpenTip.setOnClickListener { BillImportActivity.show() }
        binding.refreshLayout.setOnRefreshListener {
            // The spinner is turned off only after both the sync and the redraw have run.
            launch {
                withContext(Dispatchers.IO) { SyncApi.load() }
                refreshData()
                binding.refreshLayout.isRefreshing = false
            }
        }
    }

    fun setShowAnim(show: Boolean) {
        showAnim = show
    }

    fun refreshData() {
        // Returns early when called before getBindView, for example by the host activity before
        // the view exists.
        if (!this::binding.isInitialized) return
        val now = System.currentTimeMillis()
        binding.tvYearMonth.text = DateUtils.formatYearMonth(now)
        binding.tvDay.text = DateUtils.currentDay().toString()
        binding.tvTime.text = DateUtils.formatCompactDateWeekday(now)
        binding.tvAccountBookName.text = DBUtilAccountBook.getCurrAccountBook()?.name ?: SettMgr.currentAccountBookName

        val year = DateUtils.currentYear()
        val month = DateUtils.currentMonth()
        // abs makes each total sign-free, whatever sign its type is stored with. The refund total
        // is passed to both AmountCalculator calls, which derive the net figures shown.
        val pay = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.EXPEND.type))
        val income = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.INCOME.type))
        val refund = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.REFUND.type))
        val netPay = AmountCalculator.netExpense(pay, refund)
        val netIncome = AmountCalculator.netIncome(pay, income, refund)
        total.totalPay.text = NumberUtil.get2(netPay)
        total.totalIncome.text = NumberUtil.get2(netIncome)
        // Balance is net income minus net expense, so it goes negative when spending is higher;
        // for example, 80 - 120 shows -40 as formatted by get2.
        total.balance.text = NumberUtil.get2(netIncome - netPay)

        val vip = UserPrefs.isVip()
        // Only non-VIP users see the free auto-bill counter. The discount banner needs both
        // non-VIP status and not having been closed in this session.
        binding.rlAutoBillCanUseCount.visibility = if (vip) View.GONE else View.VISIBLE
        binding.tvAutoBillCanUseCount.text = "免费自动记账剩余${VipUtil.autoBillCanUseCount()}次"
        binding.rlDiscount.visibility = if (vip || discountClosed) View.GONE else View.VISIBLE
        // The not-open tip hides only when both the accessibility service and the auto-bill
        // setting are on; if either is off, the tip shows.
        val autoOn = AutoBillState.isAccessibilityEnabled() && SettMgr.getAutoBillFunctionOpen()
        binding.ivBigAutoBillNotOpenTip.visibility = if (autoOn) View.GONE else View.VISIBLE
        // The import tip disappears once bills have been imported at least once.
        binding.ivBigBillImportNotOpenTip.visibility = if (SettMgr.getBillImportUseCount() > 0) View.GONE else View.VISIBLE

        launch {
            val list = DBUtil.getTodayTransaction()
            // isAdded is checked after the query, so nothing is drawn into a fragment that was
            // detached in the meantime.
            if (!isAdded) return@launch
            binding.llNone.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
            // rlNone copies llNone's visibility, so both empty-state views show and hide together.
            binding.rlNone.visibility = binding.llNone.visibility
            // Rows are sized to the screen width minus 32dp. Whenever ChartBuilder calls the
            // callback, the whole screen is redrawn through refreshData.
            ChartBuilder.showTransactionList(binding.llTransactionList, list, Util.screenWidth() - Util.dp2pxInt(32)) { refreshData() }
            if (showAnim) {
                // showAnim is cleared before animating so that later refreshes draw the list
                // without motion. The list starts 40dp lower and fully transparent, then slides up
                // and fades in over 400 ms.
                showAnim = false
                binding.llTransactionList.alpha = 0f
                binding.llTransactionList.translationY = Util.dp2pxInt(40).toFloat()
                binding.llTransactionList.animate().alpha(1f).translationY(0f).setDuration(400).start()
            }
        }
    }

    fun onActivityPause() {
        if (!this::binding.isInitialized) return
        binding.refreshLayout.isRefreshing = false
        // Cancels any slide-in that is still running and snaps the list to its resting alpha and
        // position, so it is not left half-faded.
        binding.llTransactionList.animate().cancel()
        binding.llTransactionList.alpha = 1f
        binding.llTransactionList.translationY = 0f
    }
}
