/*
 * Gates screen capture for bill recording. When the allowance check fails, it shows the limit
 * panel with cancel and unlock buttons; otherwise it immediately asks the system for
 * screen-capture consent. The consent result reaches ScreenCutService through the service's static
 * resultCode and resultIntent fields, which are set before the service starts. The activity
 * finishes after any consent answer.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.media.projection.MediaProjectionManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.util.MyEvent
import com.ds.watermark.cam.android.binding.ScreenCutRequestBinding
import com.ds.watermark.cam.android.service.ScreenCutService
import com.ds.watermark.cam.android.util.VipUtil

/**
 * 截屏记账：非会员次数用完时显示受限，否则申请录屏授权并启动截屏服务
 */
class ScreenCutRequestActivity : MyBaseActivity() {
    private lateinit var binding: ScreenCutRequestBinding

    /**
     * The launcher is registered as a field so that it exists before the activity starts, as
     * registerForActivityResult requires. On refusal or missing data, the service is left alone
     * and the activity just closes.
     */
    private val projectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == RESULT_OK && it.data != null) {
            ScreenCutService.resultCode = it.resultCode
            ScreenCutService.resultIntent = it.data
            val service = Intent(this, ScreenCutService::class.java)
            // Stopping first makes an already running service start again with the fresh grant
            // instead of carrying on with an earlier one.
            stopService(service)
            ContextCompat.startForegroundService(this, service)
        }
        finish()
    }

    override fun getBindView(): View {
        binding = ScreenCutRequestBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        if (!VipUtil.autoBillCanUse()) {
            MyEvent.event("show_screenshot_limit")
            binding.llLimitContain.visibility = View.VISIBLE
            return
        }
        binding.llLimitContain.visibility = View.GONE
        val manager = getSystemService(MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
        projectionLauncher.launch(manager.createScreenCaptureIntent())
    }

    override fun initListener() {
        super.initListener()
        binding.tvCancel.setOnClickListener { it.anim { finish() } }
        binding.tvUnlock.setOnClickListener {
            it.anim {
                VipActivity.show("截屏受限")
                finish()
            }
        }
    }
}
