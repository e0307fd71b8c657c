/*
 * Shows a warning dialog: in low-battery, low-memory or background-kill situations, the system may
 * stop the accessibility service and break automatic bookkeeping, so the user should follow the
 * keep-alive tutorial. Building the view records through SettMgr that the dialog was shown. It
 * also sizes the content container from the screen width and colours two phrases of the warning
 * orange. Cancel only dismisses the dialog, while confirm dismisses it and then invokes the
 * callback.
 */
package com.ds.watermark.cam.android.ui.dialog

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.View
import com.common.base.BaseDialog
import com.common.mgr.SettMgr
import com.common.anim
import com.common.util.Util
import com.ds.watermark.cam.android.binding.DialogKeepAliveBinding

class KeepAliveDialog(private val callback: Callback? = null) : BaseDialog() {

    private lateinit var binding: DialogKeepAliveBinding

    override fun getBindView(): View {
        binding = DialogKeepAliveBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        super.initView()
        // This runs every time the view is built, before any content is set.
        SettMgr.instance.setKeepAliveShow()
        initSize()
        val tip = "在低电量、低内存、应用后台被关闭等情况，系统可能会强制关闭无障碍服务，" +
                "导致自动记账失效。" +
                "请务必根据【保活教程】进行相关操作。"
        val spannableStringBuilder = SpannableStringBuilder(tip)
        val colorSpan = ForegroundColorSpan(Color.parseColor("#FF643B"))
        // Each phrase needs its own span object, because setting an already attached span again
        // only moves it.
        val colorSpan1 = ForegroundColorSpan(Color.parseColor("#FF643B"))
        // The range comes from indexOf on the same literal; if the tip no longer contains the
        // phrase, the start becomes -1 and setSpan throws.
        spannableStringBuilder.setSpan(colorSpan, tip.indexOf("导致自动记账失效。"), tip.indexOf("导致自动记账失效。") + "导致自动记账失效。".length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableStringBuilder.setSpan(colorSpan1, tip.indexOf("【保活教程】"), tip.indexOf("【保活教程】") + "【保活教程】".length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvContent.text = spannableStringBuilder
    }

    override fun initListener() {
        super.initListener()
        binding.tvLeft.setOnClickListener { onCancelClick(it) }
        binding.tvRight.setOnClickListener { onConfirmClick(it) }
    }

    private fun onCancelClick(view: View) {
        view.anim {
            dismiss()
        }
    }

    private fun onConfirmClick(view: View) {
        view.anim {
            // The dialog is dismissed before the callback runs.
            dismiss()
            callback?.call()
        }
    }

    private fun initSize() {
        val layoutParams = binding.llContain.layoutParams
        // The width is the screen width less 60dp, and the height is 1.195 times that width, for
        // example a 1080px screen at 3x density gives 900 by 1075.
        layoutParams.width = Util.screenWidth() - Util.dp2pxInt(60)
        layoutParams.height = (layoutParams.width * 1.195f).toInt()
        // The params are assigned back so that the container lays out again with the new size.
        binding.llContain.layoutParams = layoutParams
    }

    interface Callback {
        fun call()
    }
}
