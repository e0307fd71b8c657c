/*
 * Reports connectivity from ConnectivityManager's active network; no active network counts as
 * disconnected, and isNetworkAvailable is an alias.
 */
package com.common.util

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    fun isConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }

    fun isNetworkAvailable(context: Context) = isConnected(context)
}
