/*
 * Forwards VIP dialog actions to the activity: pay passes its code and payment choice on, and
 * close calls saveOkNext with the complete flag.
 */
package com.ds.watermark.cam.android.ui.activity

import com.ds.watermark.cam.android.ui.dialog.VipPromptDialog

private class TransactionVipCallback(
    private val activity: TransactionAddActivity,
    private val complete: Boolean
) : VipPromptDialog.Callback {

    override fun pay(code: String, payIsWx: Boolean) {
        activity.startPay(code, payIsWx)
    }

    override fun close() {
        activity.saveOkNext(complete)
    }
}
