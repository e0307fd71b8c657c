/*
 * Shows one app-wide floating button that opens ScreenCutRequestActivity when tapped. show() does
 * nothing unless AutoBillState reports enabled and no float with this tag is already shown, so
 * repeated calls leave a single float. close() removes it by the same tag. The view is inflated
 * from the application context, and its click handler logs an event before starting the activity.
 */
package com.ds.watermark.cam.android.overlay

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.common.util.MyEvent
import com.common.util.Util
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FloatViewScreenCutBinding
import com.ds.watermark.cam.android.ui.activity.ScreenCutRequestActivity
import com.ds.watermark.cam.android.util.AutoBillState
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern

/**
 * 单独给截图接口用的悬浮窗
 */

object FloatScreenCutView {
    /**
     * The tag links show, the isShow check and close; changing it in one place would make the
     * others address a different float.
     */
    private const val tag = "float_screen_cut"
    fun show() {
        if (!AutoBillState.isEnabled()) return
        if (EasyFloat.isShow(tag)) return
        EasyFloat.with(App.context)
            .setTag(tag)
            .setLayout(createView())
            .setShowPattern(ShowPattern.ALL_TIME)
            .setSidePattern(SidePattern.RESULT_RIGHT)
            .a(2038)
            .b(EasyFloat.a())
            .setGravity(5, 0, Util.dp2pxInt(100))
            .show()
    }

    fun close() {
        EasyFloat.dismiss(tag, true)
    }

    private fun createView(): View {
        val floatView = FloatViewScreenCutBinding.inflate(LayoutInflater.from(App.context))
        floatView.imageView.setOnClickListener { view -> onViewClick(view) }
        return floatView.root
    }

    private fun onViewClick(view: View) {
        MyEvent.event("user_click_float_account")
        val tarIntent = Intent(App.context, ScreenCutRequestActivity::class.java)
        // NEW_TASK is needed because the activity is started from the application context rather
        // than from an activity.
        tarIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        App.context.startActivity(tarIntent)
    }
}
