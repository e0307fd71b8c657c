/*
 * Settings screen for automatic bookkeeping, split into an auto-bill tab and a screenshot tab
 * chosen by the "tab" extra. Click handlers either open a system settings page through
 * AutoBillState, or flip a SettMgr flag, notify App.onAutoBillStateChanged and call toNextStep to
 * redraw. Permissions can change while the user is away in system settings, so onResume also calls
 * toNextStep. The switches therefore reflect the current permission and flag state every time the
 * screen returns.
 */
package com.ds.watermark.cam.android.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.common.anim
import com.common.base.MyBaseActivity
import com.common.mgr.SettMgr
import com.common.util.MyEvent
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.AutoBillGuideBinding
import com.ds.watermark.cam.android.ui.dialog.OpenPermissionDialog
import com.ds.watermark.cam.android.ui.dialog.VideoDialog
import com.ds.watermark.cam.android.util.AutoBillState
import com.solrerio.account.android.R

/**
 * 自动记账设置与引导：权限、自动记账开关、保活设置和截屏记账悬浮按钮
 */
class AutoBillGuideActivity : MyBaseActivity() {
    companion object {
        /**
         * Defaults to the auto-bill tab; any other string shows the screenshot tab, see showTab.
         */
        fun start(tab: String = "tabAutoBill") {
            val intent = Intent(App.context, AutoBillGuideActivity::class.java)
            intent.putExtra("tab", tab)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.context.startActivity(intent)
        }
    }

    private lateinit var binding: AutoBillGuideBinding
    /**
     * Only "tabAutoBill" selects the auto tab; every other value counts as the screenshot tab.
     */
    private var tab = "tabAutoBill"

    override fun getBindView(): View {
        binding = AutoBillGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initParams() {
        super.initParams()
        tab = intent.getStringExtra("tab") ?: "tabAutoBill"
    }

    override fun initView() {
        super.initView()
        MyEvent.event("show_auto_money_guide")
        binding.title.tvTitle.text = "自动记账"
        showTab(tab)
    }

    override fun onResume() {
        super.onResume()
        // Re-reads every permission each time the user comes back, for example from the
        // accessibility or overlay settings opened by a handler below.
        toNextStep()
    }

    override fun initListener() {
        super.initListener()
        binding.title.ivBack.setOnClickListener { it.anim { finish() } }
        binding.autoText.setOnClickListener { showTab("tabAutoBill") }
        binding.screenCutText.setOnClickListener { showTab("tabScreenCut") }
        // This layout is visible only while accessibility or overlay permission is missing, so
        // tapping it opens the permission dialog instead of toggling anything.
        binding.accessFloatNotHaveLayout.setOnClickListener { it.anim { openPermission() } }
        binding.accessFloatHaveLayout.setOnClickListener {
            it.anim {
                // Flips the stored flag, then lets the app react before redrawing. The switch only
                // shows on when the flag is set and both permissions are granted.
                SettMgr.setAutoBillFunctionOpen(!SettMgr.getAutoBillFunctionOpen())
                App.onAutoBillStateChanged()
                toNextStep()
            }
        }
        binding.floatOpenLayout.setOnClickListener {
            it.anim {
                // Without overlay permission the tap only opens settings and leaves the flag
                // untouched; the flag is toggled only once the permission exists.
                if (!AutoBillState.isOverlayEnabled()) {
                    AutoBillState.openOverlaySettings()
                } else {
                    SettMgr.setFloatBillOpen(!SettMgr.getFloatBillOpen())
                    App.onAutoBillStateChanged()
                    toNextStep()
                }
            }
        }
        binding.openFloat.setOnClickListener { it.anim { AutoBillState.openOverlaySettings() } }
        binding.autoTipLayout.setOnClickListener {
            // Unlike the other toggles, this one has no anim wrapper and no App notification; only
            // the stored remind flag changes before the redraw.
            SettMgr.setAutoBillRemindEnterMain(!SettMgr.getAutoBillRemindEnterMain())
            toNextStep()
        }
        // These rows open settings only while the state is off; the new state shows on return
        // through onResume.
        binding.notiLayout.setOnClickListener { if (!AutoBillState.isNotiEnabled()) AutoBillState.openNotiSetting() }
        binding.bgRunLayout.setOnClickListener { if (!AutoBillState.isBgRunEnabled()) AutoBillState.openBgRunSetting() }
        binding.autoRunLayout.setOnClickListener { AutoBillState.openSelfStarting() }
        binding.batteryLayout.setOnClickListener { AutoBillState.openBattery() }
        binding.closeBatteryLayout.setOnClickListener { AutoBillState.openCloseBattery() }
        binding.lockBgLayout.setOnClickListener {
            VideoDialog(VideoDialog.videoUrl, videoDialogCloseCallback()).showDialog(supportFragmentManager, "")
        }
    }

    private fun showTab(tab: String) {
        this.tab = tab
        // Keeps the two scroll views and the two tab labels mutually exclusive.
        val auto = tab == "tabAutoBill"
        binding.autoScroll.visibility = if (auto) View.VISIBLE else View.GONE
        binding.screenCutScroll.visibility = if (auto) View.GONE else View.VISIBLE
        binding.autoText.isSelected = auto
        binding.screenCutText.isSelected = !auto
    }

    private fun openPermission() {
        OpenPermissionDialog(object : OpenPermissionDialog.Callback {
            override fun openAccessibility() = AutoBillState.openAccessibilitySettings()
            override fun showAccessibilityVideo() {
                VideoDialog(VideoDialog.videoUrl, videoDialogCloseCallback()).showDialog(supportFragmentManager, "")
            }
            override fun openFloat() = AutoBillState.openOverlaySettings()
            override fun showFloatVideo() {
                VideoDialog(VideoDialog.videoUrl, videoDialogCloseCallback()).showDialog(supportFragmentManager, "")
            }
        }).showDialog(supportFragmentManager, "")
    }

    private fun setSwitch(view: ImageView, on: Boolean) {
        // One drawable pair serves every switch on the screen.
        view.setImageResource(if (on) R.drawable.switch_btn_me_open else R.drawable.switch_btn_me_close)
    }

    /**
     * Redraws every switch and points the guide at the first step still missing.
     */
    fun toNextStep() {
        // Auto billing counts as usable only when both accessibility and overlay permission are
        // granted.
        val permission = AutoBillState.isAccessibilityEnabled() && AutoBillState.isOverlayEnabled()
        val autoOpen = SettMgr.getAutoBillFunctionOpen()
        binding.accessFloatHaveLayout.visibility = if (permission) View.VISIBLE else View.GONE
        binding.accessFloatNotHaveLayout.visibility = if (permission) View.GONE else View.VISIBLE
        setSwitch(binding.accessFloatSwitch, permission && autoOpen)
        binding.autoStatusText.text = if (permission && autoOpen) "自动记账已开启" else "自动记账已关闭"
        setSwitch(binding.autoTipSwitch, SettMgr.getAutoBillRemindEnterMain())
        setSwitch(binding.notiSwitch, AutoBillState.isNotiEnabled())
        setSwitch(binding.bgRunSwitch, AutoBillState.isBgRunEnabled())
        val overlay = AutoBillState.isOverlayEnabled()
        binding.floatNotOpenLayout.visibility = if (overlay) View.GONE else View.VISIBLE
        // Draws on only with overlay permission and the stored flag; a set flag without the
        // permission still draws off.
        setSwitch(binding.floatSwitch, overlay && SettMgr.getFloatBillOpen())
        // The checks run in order, so the text names the earliest unmet step. With permissions and
        // the switch on but notifications off, step three shows; with all three met, the text is
        // empty and the guide bar is hidden.
        val step = when {
            !permission -> "第一步：开启无障碍权限和悬浮窗权限"
            !autoOpen -> "第二步：打开自动记账开关"
            !AutoBillState.isNotiEnabled() -> "第三步：允许通知，保持自动记账在后台运行"
            else -> ""
        }
        binding.guideText.text = step
        binding.guideLayout.visibility = if (step.isEmpty()) View.GONE else View.VISIBLE
    }
}
