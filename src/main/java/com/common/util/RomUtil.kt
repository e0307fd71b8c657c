/*
 * Identifies the device maker by comparing Build.MANUFACTURER and Build.BRAND against each group
 * of names, ignoring case; a match on either field counts.
 */
package com.common.util

import android.os.Build

object RomUtil {
    private fun brand(vararg names: String) =
        names.any { Build.MANUFACTURER.equals(it, true) || Build.BRAND.equals(it, true) }

    fun isXiaomiDevice() = brand("xiaomi", "redmi")

    fun isOppoDevice() = brand("oppo", "realme", "oneplus")

    fun isVivoDevice() = brand("vivo", "iqoo")

    fun isHuaweiDevice() = brand("huawei", "honor")
}
