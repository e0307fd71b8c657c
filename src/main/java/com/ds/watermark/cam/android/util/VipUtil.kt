/*
 * Decides whether automatic bookkeeping may be used and how many free-trial days remain. VIP users
 * pass the first check at once. Other users get three automatic records. The used count is the
 * larger of two values: the AUTO-mode transactions DBUtil returns for the range 0 to now, and
 * SettMgr.autoCheckCount. The trial gives seven days counted from DateUtils.daysSinceFirstLaunch.
 */
package com.ds.watermark.cam.android.util

import com.common.mgr.SettMgr
import com.common.account.UserPrefs
import com.common.entity.TransactionMode
import com.common.util.DBUtil
import com.common.util.DateUtils

object VipUtil {

    /**
     * 自动记账是否可用
     */
    fun autoBillCanUse(): Boolean {
        // The VIP check returns before the database scan, so VIP users skip the query.
        if (UserPrefs.isVip()) return true
        val data =
            DBUtil.getRangeTransactionList(0, System.currentTimeMillis(), null, null, null, null, null, null, false, 0)
        var autoCount = 0
        for (item in data) {
            if (item.mode == TransactionMode.AUTO.mode) {
                autoCount++
            }
        }
        // The larger of the counted AUTO records and SettMgr.autoCheckCount is used, so fewer
        // stored records never bring the count below that setting.
        autoCount = maxOf(autoCount, SettMgr.autoCheckCount)
        // Example: 2 AUTO records with autoCheckCount 0 gives true. With autoCheckCount 3 it gives
        // false.
        return autoCount < 3
    }


    /**
     * 自动记账还可以用几次
     */
    fun autoBillCanUseCount(): Int {
        // Unlike autoBillCanUse, there is no VIP check here, so the remaining count is computed
        // for every user.
        val data =
            DBUtil.getRangeTransactionList(0, System.currentTimeMillis(), null, null, null, null, null, null, false, 0)
        var autoCount = 0
        for (item in data) {
            if (item.mode == TransactionMode.AUTO.mode) {
                autoCount++
            }
        }
        autoCount = maxOf(autoCount, SettMgr.autoCheckCount)
        // The result is floored at 0. A count of 1 leaves 2, and a count of 5 leaves 0.
        return maxOf(0, 3 - autoCount)
    }

    /**
     *  新用户免费使用的天数
     */
    fun canFreeUseDayCount(): Int {
        val dayCount = DateUtils.daysSinceFirstLaunch()
        // The first-launch day is not counted as used: dayCount 1 leaves 7 days, and dayCount 9
        // gives useCount 8, which is floored to 0.
        val useCount = dayCount - 1
        val canUseCount = maxOf(0, 7 - useCount.toInt())
        return canUseCount
    }
}
