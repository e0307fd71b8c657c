/*
 * Shows a dialog where the user picks an hour and a minute on two non-cyclic wheels, starting from
 * the given timestamp, and shows that date and time as text. initView parses the starting hour and
 * minute from the formatted time, then fills the wheel lists and uses those values as the starting
 * wheel indices. The selection listeners keep hour and minute in step with the wheels. On confirm,
 * after the click animation, the values go to the callback and the dialog closes. getBindView must
 * run before initView and initListener, because binding is assigned there.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.view.View
import com.common.base.BaseDialog
import com.common.anim
import com.common.util.DateUtils
import com.contrarywind.adapter.WheelAdapter
import com.ds.watermark.cam.android.binding.DialogHourMinuteBinding

class HourMinuteDialog(private val timestamp: Long,
                       private val callback: Callback?) : BaseDialog() {

    private var hour = 0
    private lateinit var binding: DialogHourMinuteBinding
    private val hourList = ArrayList<String>()
    private val minuteList = ArrayList<String>()
    private var minute = 0

    /**
     * With this constructor the dialog starts at the current time and has no callback, so
     * confirming only dismisses it.
     */
    constructor() : this(System.currentTimeMillis(), null)

    override fun getBindView(): View {
        binding = DialogHourMinuteBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        val time = DateUtils.formatHourMinuteUnpadded(timestamp)
        binding.tvYearMonthDayWeek.text = DateUtils.formatCompactDateWeekday(timestamp)
        binding.tvHourMinute.text = time
        // The text before the first colon becomes hour and the text after it becomes minute; text
        // without a colon throws here.
        hour = time.split(":")[0].toInt()
        minute = time.split(":")[1].toInt()
        initHour()
        initMinute()
    }

    override fun initListener() {
        super.initListener()
        binding.rlYearMonthDayWeek.setOnClickListener { onCancelClick(it) }
        binding.wheelHour.setOnItemSelectedListener { onHourSelected(it) }
        binding.wheelMinute.setOnItemSelectedListener { onMinuteSelected(it) }
        binding.ivFinish.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View?) = dismiss()

    private fun onHourSelected(it: Int) {
        // The wheel index maps back through the list, for example index 7 gives "07" and so hour
        // 7.
        hour = hourList[it].toInt()
    }

    private fun onMinuteSelected(it: Int) {
        minute = minuteList[it].toInt()
    }

    /**
     * The callback gets the last selected values, or the starting ones if neither wheel was moved.
     */
    private fun onConfirmClick(view: View) {
        view.anim {
            callback?.call(hour, minute)
            dismiss()
        }
    }

    private fun initHour() {
        binding.wheelHour.setCyclic(false)
        hourList.clear()
        for (hour in 0..23) {
            var hourStr = "$hour"
            // Zero-padding keeps every label two digits wide, so 5 shows as "05".
            if (hour < 10) hourStr = "0$hour"
            hourList.add(hourStr)
        }
        binding.wheelHour.setDividerColor(Color.TRANSPARENT)
        binding.wheelHour.setBackgroundColor(Color.TRANSPARENT)
        binding.wheelHour.adapter = object : WheelAdapter<String> {
            override fun getItemsCount(): Int = hourList.size

            override fun getItem(index: Int): String = hourList[index]

            override fun indexOf(o: String): Int = hourList.indexOf(o)
        }
        // This works because each list index equals its value: hour 9 selects index 9, which is
        // "09".
        binding.wheelHour.setCurrentItem(hour)
    }

    private fun initMinute() {
        binding.wheelMinute.setCyclic(false)
        minuteList.clear()
        for (minute in 0..59) {
            var minuteStr = "$minute"
            if (minute < 10) minuteStr = "0$minute"
            minuteList.add(minuteStr)
        }
        binding.wheelMinute.setDividerColor(Color.TRANSPARENT)
        binding.wheelMinute.setBackgroundColor(Color.TRANSPARENT)
        binding.wheelMinute.adapter = object : WheelAdapter<String> {
            override fun getItemsCount(): Int = minuteList.size

            override fun getItem(index: Int): String = minuteList[index]

            override fun indexOf(o: String): Int = minuteList.indexOf(o)
        }
        // As with the hours, the index equals the minute value, so minute 5 selects "05".
        binding.wheelMinute.setCurrentItem(minute)
    }

    override fun clickRootCloseDialog(): Boolean = true

    interface Callback {
        fun call(hour: Int, minute: Int)
    }
}
