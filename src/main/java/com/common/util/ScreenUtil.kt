/*
 * Decides whether to use the real display metrics. It returns true when the full display is more
 * than twice as tall as it is wide and the app window's height differs from it.
 */
package com.common.util

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

object ScreenUtil {
    fun useRealMetrics(context: Context): Boolean {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val real = DisplayMetrics().also { wm.defaultDisplay.getRealMetrics(it) }
        val app = DisplayMetrics().also { wm.defaultDisplay.getMetrics(it) }
        return real.heightPixels.toFloat() / real.widthPixels > 2f && real.heightPixels != app.heightPixels
    }
}
