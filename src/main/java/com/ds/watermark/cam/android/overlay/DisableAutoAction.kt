/*
 * Turns automatic bookkeeping off: clears the auto state, stores the flag, then redraws the shared
 * float view.
 */
package com.ds.watermark.cam.android.overlay

/**
 * 关闭自动记账并刷新浮窗.
 */
internal object DisableAutoAction : () -> Unit {
    override fun invoke() = onDisable()
    fun onDisable() {
        FloatBillView.resetAutoState()
        FloatBillView.setAutoBillOpen(false)
        FloatBillView.updateView(FloatBillView.floatView)
    }
}
