/*
 * Shows a full-screen overlay with a looping Lottie animation until the user taps it or the app
 * sends a screenCutLoadingCloseAction broadcast. Like the other overlays, it is gated by
 * AutoBillState and by EasyFloat.isShow on its tag. getView registers the close receiver each time
 * it builds the view, and receiverRegistered records that. close is reached from a tap, the
 * broadcast or an outside caller, and unregisters at most once per registration.
 */
package com.ds.watermark.cam.android.overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import com.airbnb.lottie.LottieDrawable
import com.ds.watermark.cam.android.App
import com.ds.watermark.cam.android.binding.FloatLoadingBinding
import com.ds.watermark.cam.android.util.AutoBillState
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern

/**
 * 加载浮窗
 */
object FloatLoadingView {

    private const val tag = "float_loading"

    /**
     * This is true from the registration in getView until the next close; only those two places
     * change it.
     */
    private var receiverRegistered = false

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
            .b(EasyFloat.d())
            .show()
    }

    fun close() {
        EasyFloat.dismiss(tag, true)
        // Unregister only while show() has the receiver registered. Unregistering a receiver that isn't
        // registered throws IllegalArgumentException.
        if (receiverRegistered) {
            receiverRegistered = false
            App.context.unregisterReceiver(closeReceiver)
        }
    }

    private fun getView(): View {
        val binding = FloatLoadingBinding.inflate(LayoutInflater.from(App.context))
        binding.lottieView.apply {
            imageAssetsFolder = "screen/images"
            setAnimation("screen/data.json")
            repeatMode = LottieDrawable.RESTART
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
        binding.root.setOnClickListener { onCloseClick(it) }
        // Context.RECEIVER_NOT_EXPORTED exists from API 33 and stops the receiver from getting
        // broadcasts from other apps; older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= 33) {
            App.context.registerReceiver(closeReceiver, IntentFilter("screenCutLoadingCloseAction"), Context.RECEIVER_NOT_EXPORTED)
        } else {
            App.context.registerReceiver(closeReceiver, IntentFilter("screenCutLoadingCloseAction"))
        }
        receiverRegistered = true
        return binding.root
    }

    /**
     * 点击浮窗关闭事件
     */
    private fun onCloseClick(view: View) {
        close()
    }

    /**
     * 接收关闭广播
     */
    private val closeReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            close()
        }
    }
}
