/*
 * Turns automatic bookkeeping on: clears the auto state, stores the flag, then redraws the shared
 * float view.
 */
package com.ds.watermark.cam.android.overlay

/**
 * 开启自动记账并刷新浮窗.
 */
internal object EnableAutoAction : () -> Unit {
    override fun invoke() = onEnable()
    fun onEnable() {
        FloatBillView.resetAutoState()
        FloatBillView.setAutoBillOpen(true)
        FloatBillView.updateView(FloatBillView.floatView)
    }
}
