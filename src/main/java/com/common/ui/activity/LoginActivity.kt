/*
 * Builds the verify-code view in code, passes it to PhoneMgr.init, and only then returns it as the
 * page's content, so setup happens before it is displayed.
 */
package com.common.ui.activity

import android.view.View
import com.alicom.fusion.auth.smsauth.AlicomFusionVerifyCodeView
import com.common.account.PhoneMgr
import com.common.base.MyBaseActivity

/**
 * Phone and SMS code login page: hosts the fusion-auth verify-code view that PhoneMgr fills.
 */
class LoginActivity : MyBaseActivity() {
    private val phoneMgr = PhoneMgr()

    override fun getBindView(): View {
        val view = AlicomFusionVerifyCodeView(this)
        phoneMgr.init(view)
        return view
    }
}
