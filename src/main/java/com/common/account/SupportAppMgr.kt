/*
 * Keeps an on/off flag per package name in the "supportAppMgr" preferences, with each package as
 * its own key; a package that was never set reads as enabled because the default is true.
 */
package com.common.account

import android.content.Context
import android.content.SharedPreferences
import com.common.Common

object SupportAppMgr {

    fun setAppEnable(pkgName: String, enable: Boolean) {
        getPreferences().edit().putBoolean(pkgName, enable).apply()
    }

    fun getAppEnable(pkgName: String): Boolean {
        return getPreferences().getBoolean(pkgName, true)
    }


    private fun getPreferences(): SharedPreferences {
        return Common.context.getSharedPreferences("supportAppMgr", Context.MODE_PRIVATE)
    }

}
