/*
 * Shows a dialog that guides the user through turning on an accessibility service and a
 * floating-window permission, with an open button and a guide-video link for each. Taps are
 * forwarded to an optional Callback, which does the actual navigation; the dialog itself only
 * reads the current permission state from AutoBillState. Each onResume re-reads both states, swaps
 * the button images and dismisses the dialog once both are on, so coming back from system settings
 * refreshes it. The two description texts are built once in initView, with key phrases coloured.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import com.solrerio.account.android.R
import com.common.anim
import com.common.base.BaseDialog
import com.common.util.RomUtil
import com.ds.watermark.cam.android.binding.DialogOpenPermissionBinding
import com.ds.watermark.cam.android.util.AutoBillState

/**
 * With a null callback, such as from the no-argument constructor, every tap still plays its
 * animation but triggers nothing.
 */
class OpenPermissionDialog(private val callback: Callback?) : BaseDialog() {

    constructor() : this(null)

    interface Callback {
        fun openAccessibility()
        fun showAccessibilityVideo()
        fun openFloat()
        fun showFloatVideo()
    }

    /**
     * Assigned in getBindView, so onResume, initView and initListener must only run after it.
     */
    private lateinit var binding: DialogOpenPermissionBinding

    override fun getBindView(): View {
        binding = DialogOpenPermissionBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Runs again each time the user returns from a settings screen, so the images always reflect
     * the current state rather than the state when the dialog was opened.
     */
    override fun onResume() {
        super.onResume()
        val a = AutoBillState.isAccessibilityEnabled()
        val f = AutoBillState.isFloatWindowEnabled()
        binding.ivAccessibilityOpen.setImageResource(if (a) R.drawable.opened_btn_popup_permission else R.drawable.open_btn_popup_permission)
        binding.ivFloatOpen.setImageResource(if (f) R.drawable.opened_btn_popup_permission else R.drawable.open_btn_popup_permission)
        // Both permissions granted: nothing left to guide
        if (a && f) {
            dismiss()
        }
    }

    override fun initView() {
        super.initView()
        initAccessibilityDesc()
        initFloatDesc()
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setOnClickListener { onCloseClick(it) }

        binding.tvFloatGuideVideo.setOnClickListener { onFloatVideoClick(it) }
        binding.ivFloatOpen.setOnClickListener { onFloatOpenClick(it) }

        binding.tvAccessibilityVideo.setOnClickListener { onAccessibilityVideoClick(it) }
        binding.ivAccessibilityOpen.setOnClickListener { onAccessibilityOpenClick(it) }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onFloatVideoClick(view: View) {
        // The callback is invoked inside the animation block, so it fires only through view.anim.
        view.anim {
            callback?.showFloatVideo()
        }
    }

    private fun onFloatOpenClick(view: View) {
        // Once the permission is granted, the open button ignores taps entirely, with no animation
        // and no callback.
        if (AutoBillState.isFloatWindowEnabled()) return
        view.anim {
            callback?.openFloat()
        }
    }

    private fun onAccessibilityVideoClick(view: View) {
        view.anim {
            callback?.showAccessibilityVideo()
        }
    }

    private fun onAccessibilityOpenClick(view: View) {
        if (AutoBillState.isAccessibilityEnabled()) return
        view.anim {
            callback?.openAccessibility()
        }
    }

    private fun initAccessibilityDesc() {
        val highlightColor = Color.parseColor("#FE834D")
        val firstLine = "点击下方\"去开启\"→找到\"${getAccessTip()}\"→找到\"巴拉记账-自动记账\"→开启使用开关"
        val spannableString = SpannableStringBuilder(firstLine)
        // Both quoted phrases appear literally in firstLine, so indexOf always finds them; for
        // example, the button phrase starts at index 4, after the four-character prefix, and spans
        // 5 characters including its quotes, giving the range 4 to 9. EXCLUSIVE_EXCLUSIVE keeps
        // text inserted at either edge uncoloured.
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            firstLine.indexOf("\"去开启\""),
            firstLine.indexOf("\"去开启\"") + "\"去开启\"".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            firstLine.indexOf("\"巴拉记账-自动记账\""),
            firstLine.indexOf("\"巴拉记账-自动记账\"") + "\"巴拉记账-自动记账\"".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvAccessibilityDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAccessibilityDesc.text = spannableString
    }

    private fun initFloatDesc() {
        val highlightColor = Color.parseColor("#FE834D")
        // Same layout as the accessibility text, but without the ROM-dependent step, so the spans
        // are located the same way.
        val firstLine = "点击下方" + "\"去开启\"" + "→找到" + "\"巴拉记账-自动记账\"" + "→点击" + "开启开关"
        val spannableString = SpannableStringBuilder(firstLine)
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            firstLine.indexOf("\"去开启\""),
            firstLine.indexOf("\"去开启\"") + "\"去开启\"".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(highlightColor),
            firstLine.indexOf("\"巴拉记账-自动记账\""),
            firstLine.indexOf("\"巴拉记账-自动记账\"") + "\"巴拉记账-自动记账\"".length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvFloatDesc.movementMethod = LinkMovementMethod.getInstance()
        binding.tvFloatDesc.text = spannableString
    }

    // The settings entry holding the accessibility service is labelled differently per ROM
    private fun getAccessTip(): String {
        // The first two ROM checks return the same label, and the fourth check returns the same
        // label as the fallback, so only the third ROM check yields a distinct label.
        return if (RomUtil.isXiaomiDevice()) {
            "已下载的应用"
        } else if (RomUtil.isOppoDevice()) {
            "已下载的应用"
        } else if (RomUtil.isVivoDevice()) {
            "已下载的服务"
        } else if (RomUtil.isHuaweiDevice()) {
            "已安装的服务"
        } else {
            "已安装的服务"
        }
    }

}
