/*
 * Logs at info level under tag AppLogger; @JvmStatic lets Java call it directly.
 */
package com.common.util

import android.util.Log

object AppLogger {
    @JvmStatic
    fun log(msg: String) {
        Log.i("AppLogger", msg)
    }
}
