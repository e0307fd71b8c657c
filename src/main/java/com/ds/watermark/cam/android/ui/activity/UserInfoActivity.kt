/*
 * Shows a screen with a fixed title whose back button closes it. The binding is only set in
 * getBindView, so getBindView must run before initView and initListener use it.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.UserInfoBinding

class UserInfoActivity : MyBaseActivity() {
    private lateinit var binding: UserInfoBinding

    companion object {
        fun show() {
            val intent = Intent(App.context(), UserInfoActivity::class.java)
            // show starts the activity from the application context rather than an Activity, and
            // Android requires NEW_TASK in that case or it throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context().startActivity(intent)
        }
    }

    override fun getBindView(): View {
        binding = UserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.tvTitle.text = "信息"
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
    }
}
