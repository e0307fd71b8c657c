/*
 * Calendar-based date arithmetic in the device's default time zone, with formatting through a new
 * SimpleDateFormat in the China locale on every call. Day and month bounds come from zeroing a
 * Calendar's time fields and then shifting by fields or by the fixed 24-hour DAY. The accounting
 * period follows the current account book's start day. The remaining* helpers count down from a
 * time kept in SettMgr, and daysSinceFirstLaunch keeps its own first-launch mark in
 * SharedPreferences.
 */
package com.common.util

import android.content.Context
import com.common.Common
import com.common.mgr.SettMgr
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DateUtils {
    private const val DAY = 24 * 3600 * 1000L

    private fun cal(ts: Long = System.currentTimeMillis()) = Calendar.getInstance().apply { timeInMillis = ts }

    private fun format(pattern: String, ts: Long) = SimpleDateFormat(pattern, Locale.CHINA).format(ts)

    private fun Calendar.toDayStart() = apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    fun currentYear() = cal()[Calendar.YEAR]

    /**
     * Calendar months run from 0 to 11; dateMillis and daysInMonth take 1-based months and
     * subtract one again.
     */
    fun currentMonth() = cal()[Calendar.MONTH] + 1

    fun currentDay() = cal()[Calendar.DAY_OF_MONTH]

    fun currentHour() = cal()[Calendar.HOUR_OF_DAY]

    fun currentMinute() = cal()[Calendar.MINUTE]

    fun currentTime(): String = format("HH:mm", System.currentTimeMillis())

    fun currentDateTime(): String = format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis())

    @JvmStatic
    fun todayDateString(): String = format("yyyy-MM-dd", System.currentTimeMillis())

    fun getDateString(ts: Long): String = format("yyyy-MM-dd HH:mm", ts)

    /**
     * A null timestamp is formatted as the epoch in the local zone.
     */
    fun formatDateIso(ts: Long?): String = format("yyyy-MM-dd", ts ?: 0L)

    fun formatDateTime(ts: Long?): String = format("yyyy-MM-dd HH:mm", ts ?: 0L)

    fun formatDateTimeDot(ts: Long): String = format("yyyy.MM.dd HH:mm", ts)

    @JvmStatic
    fun formatYearMonthDay(ts: Long): String = format("yyyy年MM月dd日", ts)

    fun formatYearMonth(ts: Long): String = format("yyyy.MM", ts)

    @JvmStatic
    fun formatMonthDay(ts: Long): String = format("MM月dd日", ts)

    fun formatMonthDayUnpadded(ts: Long): String = format("M月d日", ts)

    @JvmStatic
    fun formatMonthDayWeekday(ts: Long): String = format("MM月dd日 EEEE", ts)

    fun formatCompactDateWeekday(ts: Long): String = format("M月d日 E", ts)

    fun formatHourMinuteUnpadded(ts: Long): String = format("H:mm", ts)

    /**
     * clear() zeroes every field first, so the result is local midnight of that date.
     */
    fun dateMillis(year: Int, month: Int, day: Int): Long =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.timeInMillis

    @JvmStatic
    fun dayStartMillis(year: Int, month: Int, day: Int) = dateMillis(year, month, day)

    @JvmStatic
    fun dayEndMillis(year: Int, month: Int, day: Int) = dateMillis(year, month, day) + DAY

    fun getStartOfToday() = cal().toDayStart().timeInMillis

    fun getStartOfTomorrow() = getStartOfToday() + DAY

    fun daysInMonth(year: Int, month: Int) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, 1) }.getActualMaximum(Calendar.DAY_OF_MONTH)

    fun dayOfMonth(ts: Long) = cal(ts)[Calendar.DAY_OF_MONTH]

    @JvmStatic
    fun isToday(ts: Long) = ts >= getStartOfToday() && ts < getStartOfTomorrow()

    fun startOfMonth(ts: Long) = cal(ts).toDayStart().apply { set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis

    fun endOfMonth(ts: Long) = cal(startOfMonth(ts)).apply { add(Calendar.MONTH, 1) }.timeInMillis

    fun startOfPreviousMonth(ts: Long) = cal(startOfMonth(ts)).apply { add(Calendar.MONTH, -1) }.timeInMillis

    fun endOfPreviousMonth(ts: Long) = startOfMonth(ts) - 1

    fun startOfWeek() = cal().toDayStart().apply {
        // DAY_OF_WEEK runs from Sunday 1 to Saturday 7, so (d + 5) % 7 counts the days since
        // Monday: Monday gives 0 and Sunday gives 6.
        add(Calendar.DAY_OF_MONTH, -((get(Calendar.DAY_OF_WEEK) + 5) % 7))
    }.timeInMillis

    fun endOfWeek() = startOfWeek() + 7 * DAY - 1

    @JvmStatic
    fun getAccountingPeriodBounds(year: Int, month: Int): List<Long> {
        val startDay = DBUtilAccountBook.getCurrAccountBook()?.start ?: 1
        // The start day is kept between 1 and the month's length, so a start day of 31 in a 30-day
        // month opens the period on day 30.
        val start = dateMillis(year, month, minOf(maxOf(startDay, 1), daysInMonth(year, month)))
        val next = if (month == 12) Pair(year + 1, 1) else Pair(year, month + 1)
        val end = dateMillis(next.first, next.second, minOf(maxOf(startDay, 1), daysInMonth(next.first, next.second)))
        // The end is one millisecond before the next period opens, so both bounds are inclusive.
        return listOf(start, end - 1)
    }

    @JvmStatic
    fun countPeriodDays(year: Int, month: Int): Int {
        val (start, end) = getAccountingPeriodBounds(year, month)
        // Rounding absorbs that millisecond and any daylight-saving hour: 30 days span 30 * DAY -
        // 1 ms, which rounds to 30.
        return Math.round((end - start).toDouble() / DAY).toInt()
    }

    /** What is left of a discount window of [window] ms that opened at the first visit to a VIP page. */
    private fun left(window: Long) = (SettMgr.enterVipPageTime + window - System.currentTimeMillis()).coerceIn(0, maxOf(window, 0))

    /**
     * left() clamps to 0..window, so an expired window reads as zeros and a negative window as 0.
     * Hours are not wrapped at 24, so a 48-hour window shows 47 just after it opens.
     */
    fun remainingHours(window: Long) = "%02d".format(left(window) / 3600000)

    fun remainingMinutes(window: Long) = "%02d".format(left(window) / 60000 % 60)

    fun remainingSeconds(window: Long) = "%02d".format(left(window) / 1000 % 60)

    fun remainingMillis(window: Long) = "%03d".format(left(window) % 1000)

    fun daysSinceFirstLaunch(): Long {
        val sp = Common.context.getSharedPreferences("dateUtils", Context.MODE_PRIVATE)
        if (!sp.contains("firstLaunch")) sp.edit().putLong("firstLaunch", getStartOfToday()).apply()
        // Half a day is added before dividing so that 23- or 25-hour days still count as whole
        // days. The launch day gives 1, and two days later gives 3.
        return (getStartOfToday() - cal(sp.getLong("firstLaunch", 0)).toDayStart().timeInMillis + DAY / 2) / DAY + 1
    }
}
