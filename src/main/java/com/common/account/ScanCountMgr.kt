/*
 * Stores one opaque string under "data" in the "scanCount" preferences; reading before any write
 * returns an empty string, and each set replaces the previous value.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object ScanCountMgr {

    fun getScanCountData(): String {
        return getPreferences().getString("data", "")!!
    }

    fun setScanCountData(data: String) {
        getPreferences().edit().putString("data", data).apply()
    }

    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("scanCount", Context.MODE_PRIVATE)
    }

}
