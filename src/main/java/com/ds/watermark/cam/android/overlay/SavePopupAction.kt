/*
 * Reports the auto-bill popup save event, then asks FloatBillView to save the bill.
 */
package com.ds.watermark.cam.android.overlay

import com.common.util.MyEvent

/**
 * 自动记账弹窗保存：上报事件后保存账单.
 */
internal object SavePopupAction : () -> Unit {
    override fun invoke() = onSave()
    fun onSave() {
        MyEvent.event("auto_money_popup_save")
        FloatBillView.save()
    }
}
