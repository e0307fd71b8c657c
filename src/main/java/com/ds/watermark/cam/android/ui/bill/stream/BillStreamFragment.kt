/*
 * Shows one month's bill stream: a header with monthly spending, a budget bar with what is left
 * and a per-day allowance, a rotating figure (monthly income, monthly balance or yearly balance),
 * and a chart of the accounting period's transactions. initData picks the year and month, then
 * updateSummary queries the database, fills the header, rebuilds the chart and may queue a scroll
 * to the day named in monthDay. The main-thread handler and startChangeLoop run stepChange every
 * three seconds. stepChange reads the income and balance fields that updateSummary last wrote, so
 * those fields must be filled before the first step.
 */
package com.ds.watermark.cam.android.ui.bill.stream

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import android.widget.RelativeLayout
import com.solrerio.account.android.R
import com.common.base.BaseFragment
import com.common.entity.TransactionType
import com.common.util.BudgetUtils
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.NumberUtil
import com.common.util.TransactionFilter
import com.common.util.Util
import com.ds.watermark.cam.android.binding.BillStreamBinding
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.BudgetSettingActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.bill.BillFragment
import com.ds.watermark.cam.android.util.AmountCalculator
import com.ds.watermark.cam.android.util.ChartBuilder
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BillStreamFragment : BaseFragment() {

    internal lateinit var binding: BillStreamBinding

    companion object {
        /**
         * Day label shared by all instances; when it is non-empty, the next updateSummary queues a
         * scroll to the row whose tvMonthDayWeek text equals it, and ScrollToMonthDayListener then
         * resets it to empty.
         */
        var monthDay = ""
    }

    // 每3秒切换一次右侧显示的统计项
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main looper; each message advances the rotating figure and then posts the
        // next one, so one message keeps the cycle going until onDestroy clears the queue.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            stepChange()
            sendEmptyMessageDelayed(1, 3 * 1000L)
        }
    }

    private var year = DateUtils.currentYear()
    private var month = DateUtils.currentMonth()
    /**
     * Written by updateSummary and read by stepChange; monthLess is net monthly income minus net
     * monthly spending, and yearLess is the same for the whole year.
     */
    private var monthIncome = 0.0
    private var monthLess = 0.0
    private var yearLess = 0.0

    override fun getBindView(): View {
        binding = BillStreamBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        super.initData()
        // A negative importTs means no import date is set; otherwise the first two dash-separated
        // fields of its ISO date string give the year and month.
        if (BillFragment.importTs < 0) {
            year = DateUtils.currentYear()
            month = DateUtils.currentMonth()
        } else {
            val str = DateUtils.formatDateIso(BillFragment.importTs)
            year = str.split("-")[0].toInt()
            month = str.split("-")[1].toInt()
        }

        // Order matters: updateSummary fills the income and balance fields before startChangeLoop
        // shows the first of them.
        updateSummary()
        OverScrollDecoratorHelper.setUpOverScroll(binding.scroll)
        startChangeLoop()

        if (!BudgetUtils.hasBudget(year, month)) {
            MyEvent.event("bill_no_budget_show")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears every pending message so the three-second loop stops touching views once the
        // fragment is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun initListener() {
        super.initListener()

        binding.ivAddTransaction.setOnClickListener(::onAddClick)
        binding.ivAddBillImport.setOnClickListener(::onImportClick)
        binding.llRightInfo.setOnClickListener(::onRefreshClick)
    }

    private fun onAddClick(v: View) {
        TransactionAddActivity.showExisting()
    }

    private fun onImportClick(v: View) {
        BillImportActivity.show()
    }

    private fun onRefreshClick(v: View) {
        // Tapping the right-hand figure advances it at once and restarts the three-second timer.
        startChangeLoop()
    }

    fun refreshIfBound() {
        // Skips the refresh until the binding is inflated, since updateSummary writes straight
        // into views.
        if (!this::binding.isInitialized) return
        updateSummary()
    }

    fun changeYearMonth(y: Int, m: Int) {
        year = y
        month = m
        refreshIfBound()
    }

    private fun updateSummary() {
        binding.tvYearMonth.text = "${year}.$month"
        binding.tvMonthDay.text = "本月支出（${year}.$month.1-$month.${DateUtils.daysInMonth(year, month)}）"
        // abs makes each monthly total non-negative, whatever sign is stored, before refunds are
        // netted against spending.
        val payMonth = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.EXPEND.type))
        val incomeMonth = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.INCOME.type))
        val refundMonth = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.REFUND.type))
        val netPayMonth = AmountCalculator.netExpense(payMonth, refundMonth)
        monthIncome = AmountCalculator.netIncome(payMonth, incomeMonth, refundMonth)
        monthLess = monthIncome - netPayMonth

        // The year range runs from the first of January up to, but not including, the first of the
        // next year; each type's amounts are summed one by one.
        val start = DateUtils.dateMillis(year, 1, 1)
        val end = DateUtils.dateMillis(year + 1, 1, 1)
        val expendYear = DBUtil.getRangeTransactionList(start, end, listOf(TransactionType.EXPEND.type)).let { items ->
            var total = 0.0
            for (tx in items) total += tx.amount!!
            total
        }
        val refundYear = DBUtil.getRangeTransactionList(start, end, listOf(TransactionType.REFUND.type)).let { items ->
            var total = 0.0
            for (tx in items) total += tx.amount!!
            total
        }
        val incomeYear = DBUtil.getRangeTransactionList(start, end, listOf(TransactionType.INCOME.type)).let { items ->
            var total = 0.0
            for (tx in items) total += tx.amount!!
            total
        }

        val payYear = AmountCalculator.netExpense(abs(expendYear), abs(refundYear))
        yearLess = AmountCalculator.netIncome(abs(expendYear), abs(incomeYear), abs(refundYear)) - payYear
        binding.tvPay.text = NumberUtil.get2NoZero(netPayMonth).toString()
        // All three budget views start hidden, and only the ones for the case chosen below are
        // shown again.
        binding.tvNoneBudget.visibility = View.GONE
        binding.llMonthBudget.visibility = View.GONE
        binding.tvBudgetLess.visibility = View.GONE
        binding.llBudgetBottom.setOnClickListener(::onBudgetClick)

        val budget = BudgetUtils.budget(year, month)
        // A budget of exactly 0.0 is treated as no budget set.
        if (budget == 0.0) {
            binding.tvNoneBudget.visibility = View.VISIBLE
            binding.tvPercent.text = "0%"
            setBudgetPercent(0.0)
        } else {
            binding.llMonthBudget.visibility = View.VISIBLE
            binding.tvTotalBudget.text = "总预算" + NumberUtil.get2(budget)
            // Uses monthly spending net of refunds and caps the ratio at 1.
            // For example, 300 spent against a budget of 1000 gives 0.3, shown as "30%".
            val percent = min(1.0, netPayMonth / budget)
            binding.tvPercent.text = "${NumberUtil.get2NoZero(percent * 100)}%"
            setBudgetPercent(percent)

            binding.tvBudgetLess.visibility = View.VISIBLE
            // Remaining budget never goes negative: spending 1200 against a budget of 1000 leaves
            // 0.
            val less = max(0.0, budget - netPayMonth)
            // Days left in the month including today (every day for a future month), at least 1.
            val nowIndex = DateUtils.currentYear() * 12 + DateUtils.currentMonth()
            val firstDay = when {
                year * 12 + month == nowIndex -> DateUtils.currentDay()
                year * 12 + month < nowIndex -> DateUtils.daysInMonth(year, month) + 1
                else -> 1
            }
            // For a 30-day current month on day 10 this gives 30 - 10 + 1 = 21 days, so 420 left
            // shows 20 per day; a past month gives 0, which is raised to 1.
            val remainingDays = max(1, DateUtils.daysInMonth(year, month) - firstDay + 1)
            binding.tvBudgetLess.text = "剩余" + NumberUtil.get2(less) + " | 剩余日均" + NumberUtil.get2(less / remainingDays)
        }

        val bounds = DateUtils.getAccountingPeriodBounds(year, month)
        val rangeStart = bounds[0]
        val rangeEnd = bounds[1]
        val rows = DBUtil.getRangeTransactionList(rangeStart, rangeEnd, emptyList(), true)
        val filtered = TransactionFilter.filter(rows)
        binding.llNoBill.visibility = if (filtered.isEmpty()) View.VISIBLE else View.GONE
        val style = ChartBuilder.getStreamStyle()
        // Chart width is the screen width less 62dp in total.
        val maxWidth = Util.screenWidth() - Util.dp2pxInt(52) - Util.dp2pxInt(10)
        // The lambda lets the chart trigger a full rerun of updateSummary.
        ChartBuilder.build(style, binding.llBillContain, filtered, maxWidth) { updateSummary() }
        scrollToMonthDay()
    }

    private fun onBudgetClick(v: View) {
        BudgetSettingActivity.start(year, month)
    }

    private fun scrollToMonthDay() {
        val count = binding.llBillContain.childCount
        // Waits for the last row's layout so that all row heights are known before the scroll
        // offset is summed.
        if (monthDay.isNotEmpty() && count > 0) {
            binding.llBillContain.getChildAt(count - 1).let {
                it.viewTreeObserver.addOnGlobalLayoutListener(ScrollToMonthDayListener(it, this))
            }
        }
    }

    private fun setBudgetPercent(percent: Double) {
        val contentWidth = binding.rlPercentContain.width
        // A width of 0 means the container is not laid out yet, so the work is deferred to the
        // else branch.
        if (contentWidth > 0) {
            val percentWidth = (contentWidth * percent).toInt()
            val percentLp = binding.budgetPercent.layoutParams
            percentLp.width = percentWidth
            binding.budgetPercent.layoutParams = percentLp

            if (percent >= 1) {
                MyEvent.event("bill_over_budget_show")
                binding.budgetPercent.setBackgroundResource(R.drawable.budget_percent_full)
            } else {
                MyEvent.event("bill_use_budget_show")
                binding.budgetPercent.setBackgroundResource(R.drawable.budget_percent_front)
            }

            // The marker sits 9dp left of the bar's end and is held between 0 and the container
            // width less 18dp; with a 600px container, a percent of 0.5 and 9dp as 27px, the bar
            // is 300px and the marker's left margin is 273px.
            val ivLeft = max(0, percentWidth - Util.dp2pxInt(9))
            val ivMax = contentWidth - Util.dp2pxInt(18)
            val finalLeft = min(ivMax, ivLeft)
            val ivLp = binding.ivBudgetPoint.layoutParams as RelativeLayout.LayoutParams
            ivLp.leftMargin = finalLeft
            binding.ivBudgetPoint.layoutParams = ivLp
        } else {
            binding.rlPercentContain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val w = binding.rlPercentContain.width
                    val h = binding.rlPercentContain.height
                    // Once the container has a size, the listener removes itself and reruns with
                    // the same percent, so the measured branch runs once per deferral.
                    if (w > 0 && h > 0) {
                        binding.rlPercentContain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setBudgetPercent(percent)
                    }
                }
            })
        }
    }

    /**
     * Counter for the rotating figure; stepChange increments it before taking it modulo 3, so the
     * first step shows the monthly balance, then the yearly balance, then monthly income.
     */
    var rightChangeIndex = 0

    private fun startChangeLoop() {
        stepChange()
        // Removing pending messages first keeps repeated taps from starting parallel loops.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(1, 3 * 1000L)
    }

    private fun stepChange() {
        rightChangeIndex++
        if (rightChangeIndex % 3 == 0) {
            binding.tvRightTitle.text = "本月收入"
            binding.tvRightAmount.text = NumberUtil.get2AddCNY(monthIncome)
        } else if (rightChangeIndex % 3 == 1) {
            binding.tvRightTitle.text = "本月结余"
            binding.tvRightAmount.text = NumberUtil.get2AddCNY(monthLess)
        } else {
            binding.tvRightTitle.text = "年度结余"
            binding.tvRightAmount.text = NumberUtil.get2AddCNY(yearLess)
        }
    }
}
