/*
 * Closes the floating bill window when invoked as a no-argument callback.
 */
package com.ds.watermark.cam.android.overlay

/**
 * 关闭浮窗.
 */
internal object CloseFloatAction : () -> Unit {
    override fun invoke() = closeFloat()
    fun closeFloat() {
        FloatBillView.closeFloat()
    }
}
