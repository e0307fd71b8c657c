/*
 * Opens login screens from the shared Common context: login() does nothing for a logged-in user
 * and otherwise shows the login-select screen, while toLogin() opens the login screen directly.
 */
package com.common.util

import android.content.Intent
import com.common.Common
import com.common.account.UserPrefs
import com.common.ui.activity.LoginActivity
import com.common.ui.activity.LoginSelectActivity

object LoginUtil {
    @JvmStatic
    fun login() {
        if (UserPrefs.isLogin()) {
            return
        }
        toLoginSelect()
    }

    @JvmStatic
    fun toLogin() {
        val intent = Intent(Common.context, LoginActivity::class.java)
        // NEW_TASK lets startActivity work from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Common.context.startActivity(intent)
    }

    private fun toLoginSelect() {
        val intent = Intent(Common.context, LoginSelectActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        Common.context.startActivity(intent)
    }
}
