/*
 * Shows a short toast from any thread by posting it to the main looper with the application
 * context; error and showToast are aliases.
 */
package com.common.util

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.common.Common

object ToastUtil {
    @JvmStatic
    fun show(msg: String) {
        Handler(Looper.getMainLooper()).post { Toast.makeText(Common.context, msg, Toast.LENGTH_SHORT).show() }
    }

    fun error(msg: String) = show(msg)

    fun showToast(msg: String) = show(msg)
}
