/*
 * Reports the auto-bill popup cancel event, then closes the floating window, as a no-argument
 * callback.
 */
package com.ds.watermark.cam.android.overlay

import com.common.util.MyEvent

/**
 * 自动记账弹窗取消：上报事件后关闭浮窗.
 */
internal object CancelPopupAction : () -> Unit {
    override fun invoke() = onCancel()
    fun onCancel() {
        MyEvent.event("auto_money_popup_cancel")
        FloatBillView.closeFloat()
    }
}
