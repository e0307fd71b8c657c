package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.animate
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.databinding.ActivityUserInfoBinding

class UserInfoActivity : MyBaseActivity() {
    private lateinit var binding: ActivityUserInfoBinding

    companion object {
        fun show() {
            val intent = Intent(App.context(), UserInfoActivity::class.java)
            // App.context() is not an Activity, so Android requires FLAG_ACTIVITY_NEW_TASK here;
            // without it startActivity can throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context().startActivity(intent)
        }
    }

    override fun getBindView(): View {
        binding = ActivityUserInfoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.titleText.text = "信息"
    }

    override fun initListener() {
        super.initListener()
        binding.title.closeButton.setOnClickListener { animate(it) { finish() } }
    }
}
