/*
 * Shows a tutorial screen of steps that help keep the auto-bill feature running in the background.
 * Each row records a tracking event and then either opens a system setting through AutoBillState
 * or plays a video dialog. The background-run and notification rows also work with onResume. A
 * click stores which setting was opened in jumpCode. When the screen comes back, onResume redraws
 * both switch images and then calls checkCode, which logs whether that setting is now on and
 * clears jumpCode.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import com.solrerio.account.android.R
import com.common.base.MyBaseActivity
import com.common.anim
import com.common.util.MyEvent
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AutoBillKeepAliveBinding
import com.ds.watermark.cam.android.ui.dialog.VideoDialog
import com.ds.watermark.cam.android.util.AutoBillState

class AutoBillKeepAliveActivity: MyBaseActivity() {
    companion object {
        fun show() {
            val intent = Intent(App.getApp(), AutoBillKeepAliveActivity::class.java)
            // show() starts the screen from the application context rather than an Activity, and
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting an activity from a
            // non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.getApp().startActivity(intent)
        }
    }

    private lateinit var binding: AutoBillKeepAliveBinding

    /**
     * A value of -1 means no return check is pending. It is set to jumpBgRun or jumpNoti just
     * before leaving for that settings page, and checkCode reads it and resets it.
     */
    private var jumpCode = -1
    private val jumpBgRun = 1
    private val jumpNoti = 2

    override fun getBindView(): View {
        binding = AutoBillKeepAliveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        MyEvent.event("show_auto_money_tutorial_remain_tutorial")
        binding.title.tvTitle.text = "保活教程"
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener {
            it.anim {
                finish()
            }
        }
        binding.bgRunLayout.setOnClickListener {
            it.anim {
                clickBgRun()
            }
        }
        binding.allowNotiLayout.setOnClickListener {
            it.anim {
                clickNoti()
            }
        }
        binding.lockBgLayout.setOnClickListener {
            it.anim {
                clickLockBg()
            }
        }
        binding.autoRunLayout.setOnClickListener {
            it.anim {
                clickAutoRun()
            }
        }
        binding.batteryLayout.setOnClickListener {
            it.anim {
                clickBattery()
            }
        }
        binding.closeBatteryLayout.setOnClickListener {
            it.anim {
                clickCloseBattery()
            }
        }
    }

    /**
     * Runs on the first display and again on each return from a settings page. The switches are
     * refreshed before checkCode, so the images match the state that gets logged.
     */
    override fun onResume() {
        super.onResume()
        initSwitchStatus()
        checkCode()
    }

    /**
     * Only the background-run and notification rows have switch images. Each one shows open or
     * closed based on the state AutoBillState reports at the moment of the call.
     */
    private fun initSwitchStatus() {
        if (AutoBillState.isBgRunEnabled()) {
            binding.bgRunSwitch.setImageResource(R.drawable.switch_btn_me_open)
        } else {
            binding.bgRunSwitch.setImageResource(R.drawable.switch_btn_me_close)
        }
        if (AutoBillState.isNotiEnabled()) {
            binding.notiSwitch.setImageResource(R.drawable.switch_btn_me_open)
        } else {
            binding.notiSwitch.setImageResource(R.drawable.switch_btn_me_close)
        }
    }

    /**
     * If background running is already enabled, a tap does nothing: no event is logged and
     * jumpCode stays unchanged.
     */
    private fun clickBgRun() {
        if (!AutoBillState.isBgRunEnabled()) {
            MyEvent.event("click_auto_money_tutorial_remain_tutorial_open")
            jumpCode = jumpBgRun
            AutoBillState.openBgRunSetting()
        }
    }

    private fun clickNoti() {
        if (!AutoBillState.isNotiEnabled()) {
            MyEvent.event("click_auto_money_tutorial_notice")
            jumpCode = jumpNoti
            AutoBillState.openNotiSetting()
        }
    }

    // Reports whether the setting opened from this screen was enabled on return
    private fun checkCode() {
        // jumpCode is cleared before the result is logged. A later resume without a new click
        // therefore reports nothing, so each outcome is logged at most once per click.
        if (jumpCode == jumpBgRun) {
            jumpCode = -1
            if (AutoBillState.isBgRunEnabled()) {
                MyEvent.event("click_auto_money_tutorial_remain_tutorial_open_success")
            } else {
                MyEvent.event("click_auto_money_tutorial_remain_tutorial_open_fail")
            }
        } else if (jumpCode == jumpNoti) {
            jumpCode = -1
            if (AutoBillState.isNotiEnabled()) {
                MyEvent.event("click_auto_money_tutorial_notice_open_success")
            } else {
                MyEvent.event("click_auto_money_tutorial_notice_open_fail")
            }
        }
    }

    private fun clickLockBg() {
        MyEvent.event("click_auto_money_tutorial_remain_lock")
        // The dialog is shown under an empty fragment tag.
        VideoDialog(VideoDialog.videoUrl).showDialog(supportFragmentManager, "")
    }

    /**
     * This row and the two battery rows open settings without setting jumpCode, so returning from
     * them logs no success or fail event.
     */
    private fun clickAutoRun() {
        MyEvent.event("click_auto_money_tutorial_self-starting")
        AutoBillState.openSelfStarting()
    }

    private fun clickBattery() {
        MyEvent.event("click_auto_money_tutorial_battery")
        AutoBillState.openBattery()
    }

    private fun clickCloseBattery() {
        MyEvent.event("click_auto_money_tutorial_Power_saving_close")
        AutoBillState.openCloseBattery()
    }
}
