/*
 * Lets the user pick a date on a calendar and a time of day, then reports the combined moment as
 * epoch milliseconds. The selection lives in the year, month, day, hour and minute fields, which
 * start at the current time. Calendar taps update the date fields, and the time picker updates
 * hour and minute. Confirm rebuilds a Calendar from all five fields before calling back and
 * dismissing.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.DateUtils
import com.ds.watermark.cam.android.binding.DialogCalendarBinding
import com.ds.watermark.cam.android.ui.view.calendar_dialog.MyCalendarView
import java.util.Calendar

class CalendarDialog(
    private val callback: Callback?
) : BaseDialog() {

    /**
     * With no callback, confirm only dismisses without reporting anything.
     */
    constructor() : this(null)

    private lateinit var binding: DialogCalendarBinding

    /**
     * Month is kept 1-based: it is shown directly in the header and reduced by one before being
     * set as Calendar.MONTH.
     */
    private var year = DateUtils.currentYear()
    private var month = DateUtils.currentMonth()
    private var day = DateUtils.currentDay()

    /**
     * Hour uses the 0–23 range, since it is written to Calendar.HOUR_OF_DAY.
     */
    private var hour = DateUtils.currentHour()
    private var minute = DateUtils.currentMinute()

    override fun getBindView(): View {
        binding = DialogCalendarBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.tvYearMonth.text = "$year.$month"
        binding.tvTime.text = DateUtils.currentTime()
    }

    override fun initListener() {
        super.initListener()
        binding.layoutContent.setOnClickListener(::onContentClick)
        binding.calendarView.setCallback(object : MyCalendarView.CalendarCallback {
            // Only records the selection; the header is driven separately by onMonthChanged.
            override fun onDateSelected(y: Int, m: Int, d: Int) {
                year = y
                month = m
                day = d
            }

            // Paging months changes only the header text, so the selected date stays as it was
            // until a day is tapped.
            override fun onMonthChanged(y: Int, m: Int) {
                binding.tvYearMonth.text = "$y.$m"
            }
        })
        binding.ivPrev.setOnClickListener(::onPrevClick)
        binding.ivNext.setOnClickListener(::onNextClick)
        binding.layoutTime.setOnClickListener(::onDateClick)
        binding.tvConfirm.setOnClickListener(::onConfirmClick)
    }

    private fun onPrevClick(v: View) = v.anim {
        binding.calendarView.scrollToPreviousMonth()
    }

    private fun onNextClick(v: View) = v.anim {
        binding.calendarView.scrollToNextMonth()
    }

    private fun onDateClick(v: View) = v.anim {
        if (context == null) return@anim
        // The picker is seeded with the current selection as a timestamp, so it opens on the
        // chosen date and time.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        HourMinuteDialog(calendar.timeInMillis,
            object : HourMinuteDialog.Callback {
                override fun call(_hour: Int, _minute: Int) {
                    hour = _hour
                    minute = _minute
                    // Zero-pads both parts, so hour 7 and minute 5 display as "07:05".
                    val h = if (hour < 10) "0$hour" else "$hour"
                    val m = if (minute < 10) "0$minute" else "$minute"
                    binding.tvTime.text = "$h:$m"
                }
            }).show(requireActivity().supportFragmentManager, "")
    }

    private fun onConfirmClick(v: View) = v.anim {
        // Seconds and milliseconds are not set here, so they keep the values
        // Calendar.getInstance() gave them.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, month - 1)
        calendar.set(Calendar.DAY_OF_MONTH, day)
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        callback?.onDateSelected(calendar.timeInMillis)
        dismiss()
    }

    // Swallows clicks on the content so they don't reach the root and close the dialog.
    private fun onContentClick(v: View) {
    }

    override fun clickRootCloseDialog(): Boolean = true

    interface Callback {

        fun onDateSelected(ts: Long)

    }

}
