/*
 * Shows the login choice screen, where SMS login (through AliLoginManager) and WeChat login both
 * wait on a privacy consent flag. The flag isChecked is shared state: tapping the container
 * toggles it, and confirming PrivacyDialog sets it. Each login path checks the flag first. If
 * consent is missing, it opens the dialog, and on confirm the same path runs again. A broadcast
 * receiver is registered in initView and unregistered in onDestroy; when a "loginSucc" broadcast
 * arrives it shows a toast and closes the screen.
 */
package com.common.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.common.Common
import com.common.R
import com.common.base.MyBaseActivity
import com.common.account.AliLoginManager
import com.common.binding.ImageGridBinding
import com.common.dialog.PrivacyDialog
import com.common.util.MyEvent
import com.common.util.ToastUtil
import com.common.util.Util
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class LoginSelectActivity : MyBaseActivity() {
    /**
     * Any broadcast matching the "loginSucc" filter triggers the toast and finish; the intent's
     * contents are never read.
     */
    private val loginReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            ToastUtil.show("登录成功")
            finish()
        }
    }

    private lateinit var binding: ImageGridBinding
    /**
     * Starts false, so the first login tap always goes through PrivacyDialog unless the user has
     * tapped the container first.
     */
    private var isChecked = false
    override fun getBindView(): View {
        binding = ImageGridBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        adjustBannerSize()
        // Registration here is undone in onDestroy, so the receiver lives only as long as this
        // screen.
        registerLoginReceiver()
        MyEvent.event("login_choice_page_show")
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterLoginReceiver()
    }

    override fun initListener() {
        super.initListener()

        // Each tap flips consent and swaps the checkbox icon to match; the analytics event fires
        // only when consent turns on.
        binding.container.setOnClickListener {
            isChecked = !isChecked
            binding.image2.setImageResource(if (isChecked) R.drawable.ic_privacy_checked else R.drawable.ic_privacy_unchecked)
            if (isChecked) {
                MyEvent.event("user_click_agree_privacy")
            }
        }
        binding.titleText.setOnClickListener {
            Util.openPrivacy()
        }

        binding.subtitleText.setOnClickListener {
            Util.openUserUrl()
        }

        binding.image4.setOnClickListener {
            MyEvent.event("user_click_wechat_login")
            wechatLogin()
        }

        binding.image1.setOnClickListener {
            MyEvent.event("user_click_sms_login")
            smsLogin()
        }
    }

    private fun adjustBannerSize() {
        val imgParams = binding.image3.layoutParams

        // The banner spans the screen width minus 60dp, and its height follows from the width: a
        // width of 1011 px gives 1011 / 1.6845 ≈ 600.2, which truncates to 600.
        imgParams.width = (Util.screenWidth() - Util.dp2pxInt(60))

        // Keep the banner at a fixed aspect ratio
        imgParams.height =(imgParams.width / 1.6845).toInt()

        binding.image3.layoutParams = imgParams
    }

    private fun smsLogin() {
        // The dialog's confirm callback sets isChecked before calling back in here, so the retry
        // goes straight to startAuthScene.
        if (!isChecked) {
            requestPrivacyAgreement(false)
        } else {
            AliLoginManager.startAuthScene()
        }
    }

    private fun wechatLogin() {
        if (!isChecked) {
            requestPrivacyAgreement(true)
            return
        }
        // A new API handle is created on every tap. The auth result is not handled here; the
        // screen only closes when the "loginSucc" broadcast arrives.
        val api: IWXAPI = WXAPIFactory.createWXAPI(Common.appContext, "YOUR_WECHAT_APP_ID")
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo" // 授权的scope，例如snsapi_userinfo
        req.state = "app_wechat" // 自定义state值
        api.sendReq(req)
    }

    /**
     * The wechat flag selects which login resumes after confirm. Only onConfirm is handled, so if
     * it is never called the flag stays false and no login starts.
     */
    private fun requestPrivacyAgreement(wechat: Boolean) {
        val dialog = PrivacyDialog(object : PrivacyDialog.ConfirmCallback {
            override fun onConfirm() {
                isChecked = true
                binding.image2.setImageResource(R.drawable.ic_privacy_checked)
                if (wechat) {
                    wechatLogin()
                } else {
                    smsLogin()
                }
            }

        })
        dialog.show(supportFragmentManager, "")
    }

    private fun registerLoginReceiver() {
        try {
            // Any throw from registration is caught, so initView continues past it.
            registerReceiver(loginReceiver, IntentFilter("loginSucc"))
        } catch (e: Throwable) {
        }

    }

    private fun unregisterLoginReceiver() {
        try {
            unregisterReceiver(loginReceiver)
        } catch (e: Throwable) {
        }
    }
}
