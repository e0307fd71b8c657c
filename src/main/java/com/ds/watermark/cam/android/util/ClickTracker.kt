package com.ds.watermark.cam.android.util

import android.content.Context
import com.common.Common

object ClickTracker {
    fun track() {
        val sp = Common.context.getSharedPreferences("clickTracker", Context.MODE_PRIVATE)
        sp.edit().putInt("count", sp.getInt("count", 0) + 1).apply()
    }
}
