/*
 * Shows the bills recorded on one chosen calendar day, with a calendar on top, the day's bill list
 * or an empty state below it, and a trial banner for non-VIP users. initView picks the starting
 * date, either today or day 1 of the month recorded in BillFragment.importTs, and then calls
 * resumeData. resumeData reloads the selected day's bills, refreshes the calendar month and
 * updates the banner. Tapping a calendar day and calling changeYearMonth both update the selected
 * date and reload. A day tap also reports a "yyyy.MM" string through Callback. Each load writes
 * the selected day's start time into the shared clickDateTs.
 */
package com.ds.watermark.cam.android.ui.bill.stream

import android.view.View
import com.common.base.BaseFragment
import com.common.account.UserPrefs
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.TransactionFilter
import com.common.util.Util
import com.ds.watermark.cam.android.binding.CalendarNoItemBinding
import com.ds.watermark.cam.android.binding.BillCalendarBinding
import com.ds.watermark.cam.android.ui.activity.BillImportActivity
import com.ds.watermark.cam.android.ui.activity.TransactionAddActivity
import com.ds.watermark.cam.android.ui.activity.VipActivity
import com.ds.watermark.cam.android.ui.bill.BillFragment
import com.ds.watermark.cam.android.util.ChartBuilder
import com.ds.watermark.cam.android.util.VipUtil
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

/**
 * 日历 Fragment
 */
class BillCalendarFragment(private val callback: Callback? = null) : BaseFragment() {

    private lateinit var binding: BillCalendarBinding

    // 当前选中的年月日
    private var selectedYear = 0
    private var selectedMonth = 0
    private var selectedDay = 0

    companion object {
        /**
         * Held in the companion object, so every instance shares it. loadBills sets it to the
         * selected day's start millis, and the empty state's add button reads it.
         */
        var clickDateTs = 0L // 当前选中日期的开始时间
    }

    override fun getBindView(): View {
        binding = BillCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // 初始化年月
        if (BillFragment.importTs < 0) {
            // 默认是当前年月日
            selectedYear = DateUtils.currentYear()
            selectedMonth = DateUtils.currentMonth()
            selectedDay = DateUtils.currentDay()
        } else {
            // 根据 BillFragment 记录的日期指定
            val date = DateUtils.formatDateIso(BillFragment.importTs)
            selectedYear = date.split("-")[0].toInt()
            selectedMonth = date.split("-")[1].toInt()
            // Only the year and month come from importTs, so the day is always reset to 1.
            selectedDay = 1
        }

        OverScrollDecoratorHelper.setUpOverScroll(binding.scrollView)
        // Both binding and the selected date are set by this point, so resumeData gets past its
        // initialization guard and loads the chosen day.
        resumeData()
    }

    override fun initListener() {
        super.initListener()

        binding.calendarView.setCallback { year, month, day ->
            onCalendarSelected(year, month, day)
        }

        // VIP 提示点击
        binding.rlVipTip.setOnClickListener { onVipClick(it) }
    }

    private fun onCalendarSelected(year: Int, month: Int, day: Int) {
        MyEvent.event("click_bill_calendar_date_others")
        selectedYear = year
        selectedMonth = month
        selectedDay = day
        loadBills()
        // 通知年月变化
        val ym = "${year}.${if (month < 10) "0$month" else month}"
        callback?.yearMonthChange(ym)
    }

    private fun onVipClick(view: View) {
        MyEvent.event("bill_calendar_vip_click")
        VipActivity.show("日历顶部试用天数")
    }

    /**
     * 加载选中日期的账单
     */
    private fun loadBills() {
        // The start and end millis of the selected day bound the database query, and filtering is
        // applied afterwards.
        val startTs = DateUtils.dayStartMillis(selectedYear, selectedMonth, selectedDay)
        val endTs = DateUtils.dayEndMillis(selectedYear, selectedMonth, selectedDay)
        val transList = DBUtil.getRangeTransactionList(
            startTs, endTs, emptyList(), true
        )
        val filterList = TransactionFilter.filter(transList)
        // This is set even when the day has no bills, so the add button in the empty state opens
        // for the selected day.
        clickDateTs = startTs

        // 设置账单列表或空状态
        binding.llBillItemContain.removeAllViews()
        if (filterList.isEmpty()) {
            val b = CalendarNoItemBinding.inflate(layoutInflater)
            binding.llBillItemContain.addView(b.root)
            b.ivAddTransaction.setOnClickListener { onAddTransactionClick(it) }
            b.ivAddBillImport.setOnClickListener { onImportClick(it) }
        } else {
            // Rows are laid out to the screen width minus 52dp. The trailing lambda re-runs
            // resumeData, which rebuilds this list.
            ChartBuilder.addBillItems(
                ChartBuilder.getItemStyle(), binding.llBillItemContain, filterList,
                Util.screenWidth() - Util.dp2px(52)
            ) { resumeData() }
        }
    }

    private fun onAddTransactionClick(view: View) {
        TransactionAddActivity.showExisting(clickDateTs)
    }

    private fun onImportClick(view: View) {
        BillImportActivity.show()
    }

    /**
     * 切换到指定年月
     */
    fun changeYearMonth(year: Int, month: Int) {
        // This makes calls made before getBindView has run do nothing.
        if (!this::binding.isInitialized) return
        selectedYear = year
        selectedMonth = month
        selectedDay = 1
        // Moves the calendar to the new month with day 1 selected, then reloads that day's bills.
        binding.calendarView.showYearMonth(selectedYear, selectedMonth)
        resumeData()
    }

    fun resumeData() {
        // Calls made before the view exists are ignored, which matches the guard in
        // changeYearMonth.
        if (!this::binding.isInitialized) return
        loadBills()
        binding.calendarView.refreshMonth()

        // VIP 提示
        if (UserPrefs.isVip()) {
            binding.rlVipTip.visibility = View.GONE
        } else {
            binding.rlVipTip.visibility = View.VISIBLE
            binding.tvCanFreeUseDayCount.text = "试用期剩余${VipUtil.canFreeUseDayCount()}天，升级会员免费用"
            // The text is set first, but when the remaining trial days are 0 or fewer the banner
            // is hidden anyway.
            if (VipUtil.canFreeUseDayCount() <= 0) {
                binding.rlVipTip.visibility = View.GONE
            }
        }
    }

    /**
     * yearMonthChange receives the zero-padded "year.MM" string built in onCalendarSelected.
     */
    interface Callback {
        fun yearMonthChange(yearMonth: String)
    }
}
