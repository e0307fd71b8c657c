/*
 * Shows an overlay window under its own tag with its imageView set invisible, so the layout keeps
 * its space but the image isn't drawn. show returns early when AutoBillState is disabled or the
 * window is already up. Unlike the full-screen overlays, it does not match the parent and uses
 * SidePattern.RESULT_RIGHT. close dismisses it by tag.
 */
package com.ds.watermark.cam.android.overlay

import android.view.LayoutInflater
import android.view.View
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FloatViewPlaceholderBinding
import com.ds.watermark.cam.android.util.AutoBillState
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 占位浮窗
 */
object FloatPlaceholderView {

    private const val tag = "float_placeholder"

    fun show() {
        // 未启用状态下什么都不做
        if (!AutoBillState.isEnabled()) return

        // 浮窗已显示则不调用显示接口
        if (EasyFloat.isShow(tag)) return

        EasyFloat.with(App.context)
            .setTag(tag)
            .setLayout(getView())
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .a(2038)
            .b(EasyFloat.a())
            .show()
    }

    fun close() {
        EasyFloat.dismiss(tag, true)
    }

    private fun getView(): View {
        val binding = FloatViewPlaceholderBinding.inflate(LayoutInflater.from(App.context))
        binding.imageView.visibility = View.INVISIBLE
        return binding.root
    }

}
