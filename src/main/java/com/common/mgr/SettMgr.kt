/*
 * Keeps the app's settings, one-time flags, counters and report-read marks in a private
 * SharedPreferences file named "set", with a typed getter and setter for each key. Every method
 * reaches that file through sp() and writes with apply(), so each change goes to memory at once
 * and is saved to disk later. Some setters do extra work when they change a value: they log a
 * MyEvent, warm up OCR through OcrUtil, preload an image with Glide, or notify Analytics. The
 * report-read checks combine a stored flag with a database query for last month's or last week's
 * transactions, and the matching setters write the key those checks read.
 */
package com.common.mgr

import android.content.Context
import android.content.SharedPreferences
import com.an.analytics.Analytics
import com.bumptech.glide.Glide
import com.common.Common
import com.common.util.DBUtil
import com.common.util.DateUtils
import com.common.util.MyEvent
import com.common.util.OcrUtil
import com.common.util.Util
import java.util.Calendar

object SettMgr {
    /**
     * Gives Java callers a static handle to the object.
     */
    @JvmField
    val instance = this

    /**
     * Stores today's date as a string so the dialog can be limited to once per day; the getter
     * returns "" until this has been called once.
     */
    fun setPreShowReportDialogDay() {
        sp().edit().putString("preShowReportDialogDay", DateUtils.todayDateString()).apply()
    }

    fun getPreShowReportDialogDay(): String {
        return sp().getString("preShowReportDialogDay", "")!!
    }

    fun setPreShowAgainAccessDialogDay() {
        sp().edit().putString("preShowAgainAccessDialogDay", DateUtils.todayDateString()).apply()
    }

    fun getPreShowAgainAccessDialogDay(): String {
        return sp().getString("preShowAgainAccessDialogDay", "")!!
    }

    fun setPreShowAutoDialogDay() {
        sp().edit().putString("preShowAutoDialogDay", DateUtils.todayDateString()).apply()
    }

    fun getPreShowAutoDialogDay(): String {
        return sp().getString("preShowAutoDialogDay", "")!!
    }

    /**
     * Logs the analytics event for the new state before saving it, so the event fires even when
     * the state has not changed.
     */
    fun setFloatBillOpen(open: Boolean) {
        if (open) {
            MyEvent.event("float_account_open_success")
        } else {
            MyEvent.event("user_click_close_float_account")
        }
        sp().edit().putBoolean("floatBillOpen", open).apply()
    }

    fun getFloatBillOpen(): Boolean {
        return sp().getBoolean("floatBillOpen", false)
    }

    fun setUploadImageDefaultUrl(url: String) {
        sp().edit().putString("visualUploadDefaultUrl", url).apply()
    }

    fun getUploadImageDefaultUrl(): String {
        return sp().getString("visualUploadDefaultUrl", "")!!
    }

    /**
     * The key is made from the api name plus "_upload", so each api keeps its own URL; reading an
     * api that was never set returns "".
     */
    fun setApiUploadImageUrl(api: String, url: String) {
        sp().edit().putString("${api}_upload", url).apply()
    }

    fun getApiUploadImageUrl(api: String): String? {
        return sp().getString("${api}_upload", "")
    }

    /**
     * With no argument this turns the feature on. Saving comes first, and OCR is warmed up only
     * when the feature is turned on.
     */
    fun setScreenCutRequest(open: Boolean = true) {
        sp().edit().putBoolean("screenCutRequest", open).apply()
        if (open) OcrUtil.preInit()
    }

    fun getScreenCutRequest(): Boolean {
        return sp().getBoolean("screenCutRequest", false)
    }

    /**
     * Reads the current count and saves it plus one, so the first call turns 0 into 1.
     */
    fun setAutoCheckCount() {
        val count = autoCheckCount + 1
        sp().edit().putInt("autoCheckCount", count).apply()
    }

    val autoCheckCount: Int get() {
        return sp().getInt("autoCheckCount", 0)
    }

    fun setShowGuidePage() {
        sp().edit().putBoolean("guidePage", true).apply()
    }

    fun getShowGuidePage(): Boolean {
        return sp().getBoolean("guidePage", false)
    }

    /**
     * Read-and-increment counter like setAutoCheckCount, stored under "bImportCount".
     */
    fun setBillImportUseCount() {
        val count = getBillImportUseCount() + 1
        sp().edit().putInt("bImportCount", count).apply()
    }

    fun getBillImportUseCount(): Int {
        return sp().getInt("bImportCount", 0)
    }

    fun setHaveWindowPermission(have: Boolean) {
        sp().edit().putBoolean("haveWindow", have).apply()
    }

    fun getHaveWindowPermission(): Boolean {
        return sp().getBoolean("haveWindow", false)
    }

    var homeNeedAnim: Boolean
        get() {
        return sp().getBoolean("homeNeedAnim", false)
    }

        set(need) {
        sp().edit().putBoolean("homeNeedAnim", need).apply()
    }

    /**
     * Logs the click event, saves the flag, and warms up OCR only when the feature is being turned
     * on.
     */
    fun setAutoBillFunctionOpen(open: Boolean) {
        if (open) {
            MyEvent.event("click_auto_money_open")
        } else {
            MyEvent.event("click_auto_money_close")
        }
        sp().edit().putBoolean("autoBillFunctionOpen", open).apply()
        if (open) OcrUtil.preInit()
    }

    fun getAutoBillFunctionOpen(): Boolean {
        return sp().getBoolean("autoBillFunctionOpen", false)
    }

    fun setPermissionAllow() {
        sp().edit().putBoolean("permissionOk", true).apply()
    }

    fun getPermissionAllow(): Boolean {
        return sp().getBoolean("permissionOk", false)
    }

    fun setNotiFunctionOpen(open: Boolean) {
        if (open) {
            MyEvent.event("click_auto_money_notice_open")
        } else {
            MyEvent.event("click_auto_money_notice_close")
        }
        sp().edit().putBoolean("notiFunctionOpen", open).apply()
    }

    fun getNotiFunctionOpen(): Boolean {
        return sp().getBoolean("notiFunctionOpen", false)
    }

    fun setOpenAccessibility() {
        sp().edit().putBoolean("openAccessibility", true).apply()
    }

    fun getOpenAccessibility(): Boolean {
        return sp().getBoolean("openAccessibility", false)
    }

    fun setKeepAliveShow() {
        sp().edit().putBoolean("keepAliveShow", true).apply()
    }

    fun getKeepAliveShow(): Boolean {
        return sp().getBoolean("keepAliveShow", false)
    }

    /**
     * Unlike most flags here, this one defaults to true, so the reminder is on until the user
     * turns it off.
     */
    fun setAutoBillRemindEnterMain(enable: Boolean) {
        if (enable) {
            MyEvent.event("click_auto_money_reture_remind_open")
        } else {
            MyEvent.event("click_auto_money_reture_remind_close")
        }
        sp().edit().putBoolean("autoBillRemindMain", enable).apply()
    }

    fun getAutoBillRemindEnterMain(): Boolean {
        return sp().getBoolean("autoBillRemindMain", true)
    }

    /**
     * Calendar months count from zero, so in March the key ends in ".2". homeMonthReportRead looks
     * up this same key, so a report marked read stays read only until the month changes.
     */
    fun setHomeMonthReportRead() {
        val c = Calendar.getInstance()
        val key = "home_${c[Calendar.YEAR]}.${c[Calendar.MONTH]}"
        sp().edit().putBoolean(key, true).apply()
    }

    /**
     * True means there is nothing to show. getAccountingPeriodBounds is given 12 with the previous
     * year for January, which means it takes months counted from one. The zero-based current month
     * therefore names the previous month: in March the month is 2, which gives February's bounds.
     * With no transactions in that period the report counts as read.
     */
    val homeMonthReportRead: Boolean get() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val (startOfMonth, endOfMonth) = if (month == Calendar.JANUARY) {
            DateUtils.getAccountingPeriodBounds(year - 1, 12)
        } else {
            DateUtils.getAccountingPeriodBounds(year, month)
        }
        val monthList = DBUtil.getRangeTransactionList(startOfMonth, endOfMonth)
        if (Common.showLog) {
            println("qglog 上个月开始${DateUtils.formatDateTimeDot(startOfMonth)} 上个月结束${DateUtils.formatDateTimeDot(endOfMonth)}")
        }
        // 上个月如果没账单，不需要展示
        if (monthList.isEmpty()) return true
        // The key uses the current year and month, which matches what setHomeMonthReportRead
        // writes.
        val key = "home_${year}.${month}"
        return sp().getBoolean(key, false)
    }

    fun setHomeWeekReportRead() {
        val c = Calendar.getInstance()
        // WEEK_OF_YEAR depends on the default locale's first-day-of-week and minimal-days rules,
        // so the week number in the key follows those rules too.
        val key = "home_${c[Calendar.YEAR]}.w${c[Calendar.WEEK_OF_YEAR]}"
        sp().edit().putBoolean(key, true).apply()
    }

    /**
     * Works out last week's Monday-to-Monday range and treats the report as read when that week
     * has no transactions.
     */
    val homeWeekReportRead: Boolean get() {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val weekOfYear = c[Calendar.WEEK_OF_YEAR]
        var preWeekOfYear = weekOfYear - 1
        // In week 1 the calendar is moved to December of the previous year, and that year's actual
        // week count becomes last week's number. This leaves c in the previous year for the steps
        // below.
        if (weekOfYear == 1) {
            preWeekOfYear = c.apply {
                set(Calendar.YEAR, year - 1)
                set(Calendar.MONTH, Calendar.DECEMBER)
            }.getActualMaximum(Calendar.WEEK_OF_YEAR)
        }

        // Moves to Monday 00:00:00.000 of the previous week, so the range starts at midnight.
        c.set(Calendar.WEEK_OF_YEAR, preWeekOfYear)
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val startOfWeek = c.timeInMillis
        // 604800000 ms is 7 × 86,400,000, one full week, so the end is the next Monday at
        // midnight.
        val endOfWeek = startOfWeek + 604800000L

        val weekList = DBUtil.getRangeTransactionList(startOfWeek, endOfWeek)
        if (Common.showLog) {
            println("qglog 上周开始${DateUtils.formatDateTimeDot(startOfWeek)} 上周结束${DateUtils.formatDateTimeDot(endOfWeek)}")
        }
        // An empty week means nothing to show, so the report counts as already read.
        if (weekList.isEmpty()) return true
        // Uses year and weekOfYear as read before c was changed, so the key matches
        // setHomeWeekReportRead.
        val key = "home_${year}.w${weekOfYear}"
        return sp().getBoolean(key, false)
    }

    /**
     * Same as setHomeMonthReportRead but without the "home_" prefix, so the two month flags are
     * kept apart.
     */
    fun setMonthReportRead() {
        val c = Calendar.getInstance()
        val key = "${c[Calendar.YEAR]}.${c[Calendar.MONTH]}"
        sp().edit().putBoolean(key, true).apply()
    }

    /**
     * Same previous-month check as homeMonthReportRead, but it reads the flag without the prefix.
     */
    fun getMonthReportRead(): Boolean {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val (startOfMonth, endOfMonth) = if (month == Calendar.JANUARY) {
            DateUtils.getAccountingPeriodBounds(year - 1, 12)
        } else {
            DateUtils.getAccountingPeriodBounds(year, month)
        }
        val monthList = DBUtil.getRangeTransactionList(startOfMonth, endOfMonth)
        if (Common.showLog) {
            println("qglog 上个月开始${DateUtils.formatDateTimeDot(startOfMonth)} 上个月结束${DateUtils.formatDateTimeDot(endOfMonth)}")
        }
        // 上个月如果没账单，不需要展示
        if (monthList.isEmpty()) return true
        val key = "${year}.${month}"
        return sp().getBoolean(key, false)
    }

    /**
     * Same as setHomeWeekReportRead but without the "home_" prefix.
     */
    fun setWeekReportRead() {
        val c = Calendar.getInstance()
        val key = "${c[Calendar.YEAR]}.w${c[Calendar.WEEK_OF_YEAR]}"
        sp().edit().putBoolean(key, true).apply()
    }

    /**
     * Same previous-week range and empty check as homeWeekReportRead, but it reads the flag
     * without the prefix.
     */
    fun getWeekReportRead(): Boolean {
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val weekOfYear = c[Calendar.WEEK_OF_YEAR]
        var preWeekOfYear = weekOfYear - 1
        if (weekOfYear == 1) {
            preWeekOfYear = c.apply {
                set(Calendar.YEAR, year - 1)
                set(Calendar.MONTH, Calendar.DECEMBER)
            }.getActualMaximum(Calendar.WEEK_OF_YEAR)
        }

        c.set(Calendar.WEEK_OF_YEAR, preWeekOfYear)
        c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        val startOfWeek = c.timeInMillis
        val endOfWeek = startOfWeek + 604800000L

        val weekList = DBUtil.getRangeTransactionList(startOfWeek, endOfWeek)
        if (Common.showLog) {
            println("qglog 上周开始${DateUtils.formatDateTimeDot(startOfWeek)} 上周结束${DateUtils.formatDateTimeDot(endOfWeek)}")
        }
        if (weekList.isEmpty()) return true
        val key = "${year}.w${weekOfYear}"
        return sp().getBoolean(key, false)
    }

    /**
     * Fetches the preferences file each time through the app context, so Common.context must be
     * set before any method here is called.
     */
    private fun sp(): SharedPreferences {
        return Common.context.getSharedPreferences("set", Context.MODE_PRIVATE)
    }

    fun setEnableSound(enable: Boolean) {
        sp().edit().putBoolean("soundEnable", enable).apply()
    }

    /**
     * Sound and vibration are on by default until the user turns them off.
     */
    fun getEnableSound(): Boolean {
        return sp().getBoolean("soundEnable", true)
    }

    fun setEnableVibrate(enable: Boolean) {
        sp().edit().putBoolean("vibrateEnable", enable).apply()
    }

    fun getEnableVibrate(): Boolean {
        return sp().getBoolean("vibrateEnable", true)
    }

    /**
     * -1 is returned when no account book has been stored.
     */
    var currentAccountBookId: Long
        set(accountBookId) {
        sp().edit().putLong("accountBookId", accountBookId).apply()
    }

        get() {
        return sp().getLong("accountBookId", -1)
    }

    var currentAccountBookName: String
        set(accountBookName) {
        sp().edit().putString("accountBookName", accountBookName).apply()
    }

        get() {
        return sp().getString("accountBookName", "")!!
    }


    fun setCurrentAssetId(assetServerId: Long) {
        sp().edit().putLong("currAssetId", assetServerId).apply()
    }

    /**
     * Returns -1 until setCurrentAssetId has stored a value.
     */
    val currentAssetId: Long get() {
        return sp().getLong("currAssetId", -1)
    }


    fun setCurrentAssetName(assetName: String) {
        sp().edit().putString("currAssetName", assetName).apply()
    }

    /**
     * Falls back to a fixed label when no asset name has been saved.
     */
    fun getCurrentAssetName(): String {
        return sp().getString("currAssetName", "不计入账户")!!
    }

    fun setPageWidth(width: Int) {
        sp().edit().putInt("pageWidth", width).apply()
    }

    /**
     * The default is worked out on each call, so it follows the screen size at that moment until a
     * width is saved.
     */
    fun getPageWidth(): Int {
        return sp().getInt("pageWidth", Util.screenWidth())
    }


    fun setPageHeight(height: Int) {
        sp().edit().putInt("pageHeight", height).apply()
    }

    fun getPageHeight(): Int {
        return sp().getInt("pageHeight", Util.screenHeight())
    }

    fun setShowLeaveDialog(show: Boolean) {
        sp().edit().putBoolean("leaveDialogShow", show).apply()
    }

    fun getShowLeaveDialog(): Boolean {
        return sp().getBoolean("leaveDialogShow", false)
    }

    /**
     * Saves the URL, then asks Glide to preload the image so it can come from cache when the
     * dialog opens.
     */
    fun setLeaveDialogBgUrl(url: String) {
        sp().edit().putString("leaveDialogBgUrl", url).apply()
        Glide.with(Common.context).load(url).preload()
    }

    fun getLeaveDialogBgUrl(): String {
        return sp().getString("leaveDialogBgUrl", "")!!
    }

    fun setShowTrialDialog(show: Boolean) {
        sp().edit().putBoolean("showTrialDialog", show).apply()
    }

    fun getShowTrialDialog(): Boolean {
        return sp().getBoolean("showTrialDialog", false)
    }

    /**
     * Records the current time in epoch milliseconds; the getter returns 0 when no time has been
     * recorded.
     */
    fun setTrialTimeMs() {
        sp().edit().putLong("trialTimeMs", System.currentTimeMillis()).apply()
    }

    fun getTrialTimeMs(): Long {
        return sp().getLong("trialTimeMs", 0)
    }

    /**
     * Has no argument and always writes false to "roomCutTip", so once called the getter returns
     * false from then on.
     */
    fun setShowRootCutTip() {
        sp().edit().putBoolean("roomCutTip", false).apply()
    }

    fun getShowRootCutTip(): Boolean {
        return sp().getBoolean("roomCutTip", true)
    }


    /**
     * One-way switch: true until this is first called, false after that.
     */
    fun setFirstInputHeight() {
        sp().edit().putBoolean("firstInputHeight", false).apply()
    }

    fun getFirstInputHeight(): Boolean {
        return sp().getBoolean("firstInputHeight", true)
    }


    fun setManHeight(height: Int) {
        sp().edit().putInt("manHeight", height).apply()
    }

    fun getManHeight(): Int {
        // 175 is returned until a height is saved.
        return sp().getInt("manHeight", 175)
    }


    /**
     * Takes no argument and can only turn the flag off; the getter reports true until this is
     * called.
     */
    fun setShowAd() {
        sp().edit().putBoolean("showAd", false).apply()
    }

    fun getShowAd(): Boolean {
        return sp().getBoolean("showAd", true)
    }

    fun getTrialCount(): Int {
        return sp().getInt("trialCount", 0)
    }

    /**
     * Read-and-increment counter, starting from 0.
     */
    fun setTrialCount() {
        val count = getTrialCount() + 1
        sp().edit().putInt("trialCount", count).apply()
    }

    fun getTrialConfig(): String? {
        return sp().getString("trialConfig", "")
    }


    fun setTrialConfig(value: String) {
        sp().edit().putString("trialConfig", value).apply()
    }

    /**
     * Returns "show_rate" until a profile is stored.
     */
    fun getTrialProfile(): String {
        return sp().getString("trialConfigProfile", "show_rate")!!
    }

    fun setTrialProfile(value: String) {
        sp().edit().putString("trialConfigProfile", value).apply()
    }


    fun setEnterVipPageTime() {
        sp().edit().putLong("enterVipPageTime", System.currentTimeMillis()).apply()
    }

    /**
     * -1 means the VIP page time has not been recorded yet.
     */
    val enterVipPageTime: Long get() {
        return sp().getLong("enterVipPageTime", -1)
    }

    fun getRateConfig(): String? {
        return sp().getString("rateConfig", "")
    }


    fun setRateConfig(value: String) {
        sp().edit().putString("rateConfig", value).apply()
    }

    /**
     * Defaults to "show_rate" like getTrialProfile, but uses its own key.
     */
    fun getRateConfigProfile(): String {
        return sp().getString("rateConfigProfile", "show_rate")!!
    }

    fun setRateConfigProfile(value: String) {
        sp().edit().putString("rateConfigProfile", value).apply()
    }

    fun setIsRated(value: Boolean) {
        sp().edit().putBoolean("isRated", value).apply()
    }

    fun getIsRated(): Boolean {
        return sp().getBoolean("isRated", false)
    }

    val showPayAll: String get() {
        return sp().getString("showPayAll", "")!!
    }

    fun setShowPayAll(value: String) {
        sp().edit().putString("showPayAll", value).apply()
    }

    /**
     * Stored under "payType"; true means WeChat pay and the default is false.
     */
    val payTypeIsWx: Boolean get() {
        return sp().getBoolean("payType", false)
    }

    fun setPayTypeIsWx(value: Boolean) {
        sp().edit().putBoolean("payType", value).apply()
    }

    /**
     * Returns "app_pay_ali" until another profile is saved.
     */
    fun getPayProfile(): String {
        return sp().getString("payProfile", "app_pay_ali")!!
    }

    fun setPayProfile(value: String) {
        sp().edit().putString("payProfile", value).apply()
    }

    fun setIsCanFastLogin(value: Boolean) {
        sp().edit().putBoolean("isCanFastLogin", value).apply()
    }

    fun getIsCanFastLogin(): Boolean {
        return sp().getBoolean("isCanFastLogin", false)
    }

    fun getIsAgreePrivacy(): Boolean {
        return sp().getBoolean("privacy", false)
    }

    /**
     * One-way: saves the agreement and then tells Analytics. Nothing here clears the flag again.
     */
    fun setIsAgreePrivacy() {
        sp().edit().putBoolean("privacy", true).apply()
        Analytics.getInstance(Common.context).onPrivacyAgreed()
    }
}
