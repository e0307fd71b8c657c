/*
 * Opens the first step of deleting an account. Pressing next is allowed only when a phone number
 * is stored in UserPrefs. Otherwise a toast asks the user to bind one. show() launches this screen
 * from the application context.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.common.Common
import com.common.account.UserPrefs
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.ToastUtil
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.DestroyAccountBinding

class DestroyAccountActivity : MyBaseActivity() {

    private lateinit var binding: DestroyAccountBinding

    override fun getBindView(): View {
        binding = DestroyAccountBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()

        binding.titleBar.tvTitle.text = "删除账户"
    }

    override fun initListener() {
        super.initListener()

        binding.titleBar.ivBack.setOnClickListener {
            // Back closes at once, while next waits for the view animation before acting.
            finish()
        }
        binding.tvNext.setOnClickListener {
            it.anim {
                val phone = UserPrefs.getUserPhone()
                // TextUtils.isEmpty is true for both null and an empty string.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("请先绑定手机号码")
                } else {
                    val intent = Intent(Common.context, DestroyAccountNextActivity::class.java)
                    // This starts from the Activity itself, so no NEW_TASK flag is added, unlike
                    // show().
                    startActivity(intent)
                }
            }
        }
    }

    companion object {

        fun show() {
            val intent = Intent(App.context, DestroyAccountActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }

    }
}
