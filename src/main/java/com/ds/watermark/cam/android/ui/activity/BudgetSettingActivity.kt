/*
 * Shows and edits the monthly budget for one year and month: a total amount with a progress bar, a
 * list of per-class budgets with their spending, and a calendar grid of daily spending against an
 * even daily share. refresh is the only place that reloads everything from BudgetUtils, DBUtil and
 * ClassMgr and redraws the screen. It runs on every onResume and after a successful save or reset,
 * so returning from the class-budget screen shows the new values. The input overlay edits the
 * total, and saveBudget and resetBudget write through BudgetMgr for the current account book and
 * year-month key.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.common.account.BudgetMgr
import com.common.account.ClassMgr
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.entity.TransactionType
import com.common.mgr.SettMgr
import com.common.util.BudgetUtils
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.NumberUtil
import com.common.util.ToastUtil
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BudgetSettingBinding
import com.ds.watermark.cam.android.binding.ItemBudgetCalendarBinding
import com.ds.watermark.cam.android.binding.ItemBudgetClassBinding
import com.ds.watermark.cam.android.ui.dialog.BudgetResetDialog
import com.ds.watermark.cam.android.util.AmountCalculator
import com.solrerio.account.android.R
import kotlinx.coroutines.launch
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class BudgetSettingActivity : MyBaseActivity() {
    companion object {
        /**
         * The activity is started from the application context, so FLAG_ACTIVITY_NEW_TASK is
         * required by Android. year and month are read back in initParams.
         */
        fun start(year: Int, month: Int) {
            val intent = Intent(App.getContext(), BudgetSettingActivity::class.java)
            intent.putExtra("year", year)
            intent.putExtra("month", month)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getContext().startActivity(intent)
        }

        /**
         * Lets code outside the class run the private resetBudget on a given activity instance.
         */
        suspend fun resetBudget(activity: BudgetSettingActivity) = activity.resetBudget()
    }

    private lateinit var binding: BudgetSettingBinding
    private var year = DateUtils.currentYear()
    private var month = DateUtils.currentMonth()
    /**
     * Total budget for the month as last loaded by refresh. A value of 0.0 means no budget is set
     * and switches the header to the first-time edit prompt.
     */
    private var budget = 0.0
    /**
     * Calendar cells in display order. Leading 0 entries are blank padding before day 1, followed
     * by day numbers 1 up to the month length.
     */
    private val days = ArrayList<Int>()
    /**
     * Maps day of month to the summed absolute expense of that day; refresh clears and refills it.
     */
    private val dayPay = HashMap<Int, Double>()

    override fun initParams() {
        super.initParams()
        // Falls back to the current year and month when the extras are absent.
        year = intent.getIntExtra("year", year)
        month = intent.getIntExtra("month", month)
    }

    override fun getBindView(): View {
        binding = BudgetSettingBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "预算设置"
        binding.title.tvDelete.text = "重置"
        binding.title.tvDelete.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = CalendarLayoutManager(this)
        binding.recyclerView.adapter = Adapter()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.title.tvDelete.setOnClickListener {
            it.anim {
                BudgetResetDialog(object : BudgetResetDialog.Callback {
                    override fun reset() {
                        // The reset confirmation hands off to ResetBudgetCoroutine inside a
                        // coroutine launched from this activity.
                        launch { ResetBudgetCoroutine(this@BudgetSettingActivity).invokeSuspend() }
                    }
                }).showDialog(supportFragmentManager, "")
            }
        }
        binding.tvFirstEdit.setOnClickListener { it.anim { showInput() } }
        binding.llAmountEdit.setOnClickListener { it.anim { showInput() } }
        binding.rlInputContain.setOnClickListener { closeInput() }
        // Consumes clicks on the input panel so they do not reach rlInputContain, whose click
        // closes the overlay.
        binding.rlInput.setOnClickListener { }
        binding.ivInputClose.setOnClickListener { closeInput() }
        binding.tvConfirmInput.setOnClickListener {
            // Empty or non-numeric text parses to null and only shows a toast. Any parsed value,
            // including 0 or a negative number, is passed on to saveBudget.
            val amount = binding.etInputBudget.text.toString().trim().toDoubleOrNull()
            if (amount == null) {
                ToastUtil.show("请输入金额")
            } else {
                launch { saveBudget(amount) }
            }
        }
        binding.ivAi.setOnClickListener { it.anim { startActivity(Intent(this, BudgetAiActivity::class.java)) } }
        binding.ivAddClassical.setOnClickListener {
            it.anim {
                startActivity(Intent(this, BudgetSettingClassActivity::class.java).putExtra("year", year).putExtra("month", month))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    private fun showInput() {
        binding.rlInputContain.visibility = View.VISIBLE
        // Prefills the current total only when one exists; an unset budget keeps whatever text the
        // field already holds.
        if (budget > 0) binding.etInputBudget.setText(NumberUtil.get2NoZero(budget))
        Util.showInput(binding.etInputBudget)
    }

    private fun closeInput() {
        Util.closeInput(this)
        binding.rlInputContain.visibility = View.GONE
    }

    /**
     * Replaces only the total: the existing per-class amounts for the same key are read and
     * written back unchanged. On success the overlay closes and the screen reloads. On failure the
     * overlay stays open and a toast is shown.
     */
    private suspend fun saveBudget(amount: Double) {
        val key = BudgetUtils.key(year, month)
        if (BudgetMgr.saveBudget(SettMgr.currentAccountBookId, key, amount, BudgetMgr.classAmounts(SettMgr.currentAccountBookId, key))) {
            closeInput()
            refresh()
        } else {
            ToastUtil.show("设置预算失败 请稍后重试")
        }
    }

    /**
     * Writes a total of 0.0 and an empty class map, which clears both the month total and every
     * class budget for the key.
     */
    private suspend fun resetBudget() {
        if (BudgetMgr.saveBudget(SettMgr.currentAccountBookId, BudgetUtils.key(year, month), 0.0, emptyMap())) {
            ToastUtil.show("重置成功")
            refresh()
        } else {
            ToastUtil.show("重置失败 请稍后重试")
        }
    }

    private fun refresh() {
        budget = BudgetUtils.budget(year, month)
        // Expense and refund totals are taken as absolute values before AmountCalculator combines
        // them into the net spending compared against the budget.
        val pay = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.EXPEND.type))
        val refund = abs(DBUtil.getYearMonthTotal(year, month, TransactionType.REFUND.type))
        val netPay = AmountCalculator.netExpense(pay, refund)
        // The date label uses the accounting period bounds from DateUtils. The calendar below
        // always covers calendar days 1 to the end of the month.
        val bounds = DateUtils.getAccountingPeriodBounds(year, month)
        binding.tvDate.text = DateUtils.formatMonthDayUnpadded(bounds[0]) + "-" + DateUtils.formatMonthDayUnpadded(bounds[1])
        // Exactly one of the two header views is visible: the first-time prompt when budget is
        // 0.0, and the amount editor otherwise.
        binding.tvFirstEdit.visibility = if (budget == 0.0) View.VISIBLE else View.GONE
        binding.llAmountEdit.visibility = if (budget == 0.0) View.GONE else View.VISIBLE
        binding.tvAmountEdit.text = NumberUtil.get2(budget)
        // This is the share of the budget used, capped at 1.0 for the bar, while the remaining or
        // overspent text uses the raw difference. For example, a budget of 1000 and net spending
        // of 1500 give percent 1.0, shown as 100%, and the label reports 500 overspent.
        val percent = if (budget == 0.0) 0.0 else min(1.0, netPay / budget)
        binding.tvUse.text = "已支出" + NumberUtil.get2(netPay) + " | 已用" + NumberUtil.get2NoZero(percent * 100) + "%"
        binding.tvLess.text = if (netPay > budget) "已超支" + NumberUtil.get2(netPay - budget) else "剩余" + NumberUtil.get2(budget - netPay)
        setBudgetPercent(percent)
        initClassList()

        days.clear()
        val first = Calendar.getInstance().apply { timeInMillis = DateUtils.dateMillis(year, month, 1) }
        // Adds leading blanks so the grid starts on Monday. DAY_OF_WEEK is 1 for Sunday through 7
        // for Saturday, so Monday gives (2+5)%7 = 0 blanks, Wednesday gives 2 and Sunday gives 6.
        repeat((first[Calendar.DAY_OF_WEEK] + 5) % 7) { days.add(0) }
        for (day in 1..DateUtils.daysInMonth(year, month)) days.add(day)
        dayPay.clear()
        // Computes the start of the next month, rolling December over to January of the following
        // year, so the query covers the whole month from first.timeInMillis up to end.
        val end = DateUtils.dateMillis(if (month == 12) year + 1 else year, if (month == 12) 1 else month + 1, 1)
        DBUtil.getRangeTransactionList(first.timeInMillis, end, listOf(TransactionType.EXPEND.type)).forEach {
            val day = DateUtils.dayOfMonth(it.time)
            // Several transactions on one day add up, and abs keeps the day totals positive
            // whatever sign the stored amount has.
            dayPay[day] = (dayPay[day] ?: 0.0) + abs(it.amount)
        }
        // A full rebind is needed because days and dayPay were cleared and refilled in place.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Rebuilds the class rows from scratch on every refresh, one 70dp row per class budget.
     * Earlier rows are removed first so they never duplicate.
     */
    private fun initClassList() {
        binding.llClassListContain.removeAllViews()
        val classBudgets = BudgetUtils.getAccountBookClassBudgets(year, month)
        binding.llNoClassBudget.visibility = if (classBudgets.isEmpty()) View.VISIBLE else View.GONE
        val allClass = ClassMgr.getAllClass()
        classBudgets.forEach { classBudget ->
            val fb = ItemBudgetClassBinding.inflate(layoutInflater)
            // When no class has a matching id, the row keeps its layout defaults for icon and
            // name.
            allClass.firstOrNull { it.id == classBudget.class_server_id }?.let {
                Glide.with(App.getContext()).load(it.icon).into(fb.ivImg)
                fb.tvClassName.text = it.name
            }
            val list = ClassMgr.getClassYearMonthTransactionList(classBudget.class_server_id, year, month, TransactionType.EXPEND.type)
            val spent = abs(list.sumOf { it.amount })
            fb.frontPercent.visibility = View.GONE
            fb.frontFull.visibility = View.GONE
            // Over budget, the row shows the overspent amount in red with the full bar. Otherwise
            // it shows the remainder in green with a bar whose width is the spent share of the
            // screen width minus 96dp. For example, 300 spent of 1000 on a 1080px screen where
            // 96dp is 288px gives (1080 - 288) * 0.3 = 237px.
            if (spent > classBudget.amount) {
                fb.tvAmountPre.text = "已超支"
                fb.tvCurrAmount.setTextColor(Color.parseColor("#FF5058"))
                fb.tvCurrAmount.text = NumberUtil.get2AddCNY(spent - classBudget.amount)
                fb.frontFull.visibility = View.VISIBLE
            } else {
                fb.tvAmountPre.text = "剩余"
                fb.tvCurrAmount.setTextColor(Color.parseColor("#4AC487"))
                fb.tvCurrAmount.text = NumberUtil.get2AddCNY(classBudget.amount - spent)
                fb.frontPercent.visibility = View.VISIBLE
                fb.frontPercent.layoutParams.let {
                    it.width = ((Util.screenWidth() - Util.dp2pxInt(96)) * (spent / classBudget.amount)).toInt()
                    fb.frontPercent.layoutParams = it
                }
            }
            fb.tvBudget.text = "预算" + NumberUtil.get2AddCNY(classBudget.amount)
            fb.tvPayAmountAndCount.text = "已支出" + NumberUtil.get2AddCNY(spent) + ",共" + list.size + "笔"
            binding.llClassListContain.addView(fb.root, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Util.dp2pxInt(70)))
            fb.root.setOnClickListener {
                BudgetSettingClassDetailActivity.show(classBudget.class_server_id, year, month)
            }
        }
    }

    /**
     * Sizes the fill and the marker from the container width, which is 0 before the first layout
     * pass. In that case it waits on a global layout listener, removes the listener once the width
     * is positive, and calls itself again with the same percent.
     */
    private fun setBudgetPercent(percent: Double) {
        val contentWidth = binding.rlPercentContain.width
        if (contentWidth > 0) {
            val percentWidth = (contentWidth * percent).toInt()
            val percentLp = binding.budgetPercent.layoutParams
            percentLp.width = percentWidth
            binding.budgetPercent.layoutParams = percentLp
            // A bar at 100% or more switches to the full-bar drawable.
            binding.budgetPercent.setBackgroundResource(if (percent >= 1) R.drawable.budget_percent_full else R.drawable.budget_percent_front)
            val ivLp = binding.ivBudgetPoint.layoutParams as RelativeLayout.LayoutParams
            // Offsets the marker 9dp left of the fill end and clamps the margin between 0 and
            // contentWidth minus 18dp. At 0% the marker sits at the left edge, and at 100% it
            // stops 18dp short of the right edge.
            ivLp.leftMargin = min(contentWidth - Util.dp2pxInt(18), max(0, percentWidth - Util.dp2pxInt(9)))
            binding.ivBudgetPoint.layoutParams = ivLp
        } else {
            binding.rlPercentContain.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (binding.rlPercentContain.width > 0) {
                        binding.rlPercentContain.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        setBudgetPercent(percent)
                    }
                }
            })
        }
    }

    /**
     * Reads days, dayPay and budget from the activity at bind time, so refresh only has to update
     * those fields and notify.
     */
    private inner class Adapter : RecyclerView.Adapter<ItemHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
            return ItemHolder(ItemBudgetCalendarBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = days.size

        override fun onBindViewHolder(holder: ItemHolder, position: Int) {
            val day = days[position]
            // Padding cells (day 0) stay INVISIBLE rather than GONE so they still occupy a grid
            // slot.
            holder.itemBinding.root.visibility = if (day == 0) View.INVISIBLE else View.VISIBLE
            holder.itemBinding.tvDay.text = day.toString()
            holder.itemBinding.tvDayPay.text = NumberUtil.get2NoZero(dayPay[day] ?: 0.0)
            // Shows an even daily share of the month total, blank when no budget is set. For
            // example, 3000 over a 30-day month shows 100.
            holder.itemBinding.tvDayBudget.text = if (budget == 0.0) "" else NumberUtil.get2NoZero(budget / DateUtils.daysInMonth(year, month))
        }
    }

    private class ItemHolder(val itemBinding: ItemBudgetCalendarBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
