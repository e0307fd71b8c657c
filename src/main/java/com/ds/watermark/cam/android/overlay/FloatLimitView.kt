/*
 * Shows a full-screen EasyFloat overlay that offers to cancel or open VipActivity. show returns
 * early when AutoBillState is disabled or the tag is already showing, so repeated calls keep a
 * single window. A tap on the root closes the window, and taps inside the content container are
 * absorbed. Both buttons run the view's anim block before closing, and the upgrade button opens
 * VipActivity first.
 */
package com.ds.watermark.cam.android.overlay

import android.view.LayoutInflater
import android.view.View
import com.common.anim
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FloatLimitBinding
import com.ds.watermark.cam.android.ui.activity.VipActivity
import com.ds.watermark.cam.android.util.AutoBillState
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

/**
 * 功能使用受限浮窗
 */
object FloatLimitView {

    /**
     * show, isShow and dismiss all use this key to find this window.
     */
    private const val tag = "float_limit"

    fun show() {
        // 未启用状态下什么都不做
        if (!AutoBillState.isEnabled()) return

        // 浮窗已显示则不调用显示接口
        if (EasyFloat.isShow(tag)) return

        EasyFloat.with(App.context)
            .setTag(tag)
            .setLayout(getView())
            .setShowPattern(ShowPattern.ALL_TIME)
            .a(2038)
            .setMatchParent(true, true)
            .b(EasyFloat.e())
            .show()
    }

    fun close() {
        EasyFloat.dismiss(tag, true)
    }

    private fun getView(): View {
        val binding = FloatLimitBinding.inflate(LayoutInflater.from(App.context))
        binding.root.setOnClickListener { onBackgroundClick(it) }
        // Setting a listener makes the container clickable, so it consumes taps that would
        // otherwise reach the root and close the window.
        binding.containLayout.setOnClickListener { onNoopClick(it) }
        binding.cancelText.setOnClickListener { onCloseClick(it) }
        binding.unlockText.setOnClickListener { onUpgradeClick(it) }
        return binding.root
    }

    /**
     * 背景点击事件
     */
    private fun onBackgroundClick(view: View) {
        close()
    }

    /**
     * 空白点击事件
     */
    private fun onNoopClick(view: View) {

    }

    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        view.anim {
            close()
        }
    }

    /**
     * 升级 VIP 按钮点击事件
     */
    private fun onUpgradeClick(view: View) {
        view.anim {
            VipActivity.show("受限弹框")
            close()
        }
    }
}
