/*
 * startAuthScene only hands off to LoginUtil.toLogin() and keeps no state of its own.
 */
package com.common.account

import com.common.util.LoginUtil

/**
 * Phone login through the Alicom fusion-auth SMS scene, whose verify-code page is LoginActivity.
 */
object AliLoginManager {
    fun startAuthScene() {
        LoginUtil.toLogin()
    }
}
