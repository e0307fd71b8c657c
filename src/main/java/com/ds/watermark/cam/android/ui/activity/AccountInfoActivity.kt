/*
 * Shows the account screen: user ID, bound phone, VIP status, and a button that switches between
 * login and logout. resumeData refills these views from UserPrefs on every onResume and again when
 * a "loginSucc" broadcast arrives. Starting a login first registers a one-shot receiver on the
 * application context and then calls LoginUtil.login(). Logout runs Api.logout() in a coroutine,
 * then shows a toast and opens MainActivity.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.account.UserPrefs
import com.common.anim
import com.common.net.Api
import com.common.util.CopyUtil
import com.common.util.LoginUtil
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.ActivityAccountInfoBinding
import kotlinx.coroutines.launch

class AccountInfoActivity : MyBaseActivity() {

    companion object {

        /**
         * The start goes through the application context, which is not an Activity, so
         * FLAG_ACTIVITY_NEW_TASK is needed for Android to accept it.
         */
        fun show() {
            App.instance.startActivity(
                Intent(App.instance, AccountInfoActivity::class.java)
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    })
        }
    }

    /**
     * Assigned in getBindView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityAccountInfoBinding

    override fun getBindView(): View {
        binding = ActivityAccountInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.titleLayout.tvTitle.text = "账户设置"
    }

    override fun initListener() {
        super.initListener()
        binding.titleLayout.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }

        binding.accountIdLayout.setOnClickListener {
            CopyUtil.copy(UserPrefs.getUserId())
        }

        binding.deleteAccountLayout.setOnClickListener {
            it.anim {
                DestroyAccountActivity.show()
            }
        }

        binding.phoneLayout.setOnClickListener {
            // Only a user who is not logged in by phone starts the login flow here; otherwise the
            // tap does nothing.
            if (!UserPrefs.isPhoneLogin()){
                registerLogin()
                LoginUtil.login()
            }
        }
        binding.loginText.setOnClickListener {
            it.anim {
                if (UserPrefs.isLogin()) {

                    // The toast and navigation run only after Api.logout() returns without
                    // throwing.
                    launch {
                        Api.logout()
                        ToastUtil.show("退出成功")
                        MainActivity.show()
                    }
                } else {
                    // The receiver is registered before login starts, so the success broadcast can
                    // reach it.
                    registerLogin()
                    LoginUtil.login()
                }
            }
        }
    }


    override fun onResume() {
        super.onResume()
        resumeData()
    }

    private fun resumeData() {

        binding.accountIdText.text = UserPrefs.getUserId()
        if(UserPrefs.getUserPhone().isNotEmpty()){
            binding.phoneText.text = UserPrefs.getUserPhone()
        }else{
            // An empty stored phone shows the unbound label instead of a blank field.
            binding.phoneText.text = "未绑定"
        }

        if (UserPrefs.isLogin()) {
            binding.loginText.text = "退出登录"
            binding.loginText.setBackgroundResource(R.drawable.exit_btn_account)
        } else {
            binding.loginText.text = "登录"
            binding.loginText.setBackgroundResource(R.drawable.dialog_confirm_btn_bg)
        }

        binding.accountStatusText.text= if(UserPrefs.isVip()){
            "VIP用户"
        }else{
            "普通用户"
        }
    }


    /**
     * After one login-success broadcast it refreshes the views and unregisters itself; because it
     * lives on App.instance, it can outlast this activity.
     */
    private val loginBroadcast = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            resumeData()
            unregisterLogin()
        }
    }

    private fun registerLogin() {
        try {
            App.instance.registerReceiver(loginBroadcast, IntentFilter("loginSucc"))
        } catch (e: Throwable) {

        }
    }

    private fun unregisterLogin() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which this catch ignores.
            App.instance.unregisterReceiver(loginBroadcast)
        } catch (e: Throwable) {

        }
    }
}
