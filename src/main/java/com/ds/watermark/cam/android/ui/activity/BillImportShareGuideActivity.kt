/*
 * Shows a guide screen on importing bills by sharing, with two guide images sized to the screen
 * width. The static show() starts it from the application context. The lateinit binding is
 * assigned in getBindView and must exist before initView and initListener use it. initView sets
 * the title, resizes the images and logs a show event.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.BillImportShareGuideBinding

/**
 * 账单分享导入教程
 */
class BillImportShareGuideActivity : MyBaseActivity() {
    companion object {
        /**
         * This starts from the application context rather than an activity, so Android requires
         * FLAG_ACTIVITY_NEW_TASK.
         */
        fun show() {
            val i = Intent(App.context, BillImportShareGuideActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(i)
        }
    }

    private lateinit var binding: BillImportShareGuideBinding

    override fun getBindView(): View {
        binding = BillImportShareGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        binding.title.run {
            tvTitle.text = "分享导入教程"
        }
        initSize()
        MyEvent.event("bill_import_show_share")
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim { finish() }
        }
    }

    private fun initSize() {
        val padding = Util.dp2pxInt(24)
        // Each image is the screen width minus 24dp wide and keeps a 1.96 height ratio. For
        // example, a 1080px screen with 72px padding gives 1008 wide and 1975 tall after toInt
        // truncation.
        val size = Util.screenWidth() - padding
        binding.ivWx.layoutParams = binding.ivWx.layoutParams.apply {
            width = size
            height = (size * 1.96).toInt()
        }
        binding.ivAli.layoutParams = binding.ivAli.layoutParams.apply {
            width = size
            height = (size * 1.96).toInt()
        }
    }
}
