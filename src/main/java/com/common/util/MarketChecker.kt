/*
 * Tells whether an app-store package is installed by asking PackageManager for its package info; a
 * NameNotFoundException means the package is absent.
 */
package com.common.util

import android.content.Context
import android.content.pm.PackageManager

private fun installed(context: Context, pkg: String) = try {
    context.packageManager.getPackageInfo(pkg, 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}

object XiaomiMarketChecker {
    @JvmStatic
    fun isMarketInstalled(context: Context) = installed(context, "com.xiaomi.market")
}

object HuaweiMarketChecker {
    @JvmStatic
    fun isMarketInstalled(context: Context) = installed(context, "com.huawei.appmarket")
}
