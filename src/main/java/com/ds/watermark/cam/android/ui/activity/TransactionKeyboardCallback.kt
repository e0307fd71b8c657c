/*
 * Forwards keyboard events to the activity. It stores the asset, date and calc state on the
 * activity, sends both action buttons through permission checks, and hands submissions to
 * completeImpl.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.util.MyEvent
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView

internal class TransactionKeyboardCallback(
    private val activity: TransactionAddActivity
) : TransactionKeyboardView.AmountListener {

    /**
     * Amount changes are ignored here.
     */
    override fun onAmountChanged(value: Double) = Unit

    override fun onInputCleared() {
        activity.closeSpace()
    }

    override fun onAssetChanged(_assetId: Long) {
        activity.assetId = _assetId
    }

    /**
     * Without the permission, only the request is made; the camera is not opened in this call.
     */
    override fun onSecondaryAction() {
        if (activity.permissionOK()) {
            activity.jumpSystemCamera()
        } else {
            activity.requestPermission()
        }
    }

    override fun onPrimaryAction() {
        if (activity.permissionSdOK()) {
            activity.jumpSystemAlbum()
        } else {
            activity.requestPermissionSd()
        }
    }

    override fun onSubmitRequested(_isCalc: Boolean) {
        activity.isCalc = _isCalc
    }

    override fun onDateChanged(_ts: Long) {
        activity.ts = _ts
    }

    override fun onSubmit(
        amount: Double,
        isAgain: Boolean,
        remark: String?,
        tags: MutableList<String>?,
        feeAmount: Double,
        isFrom: Boolean
    ) {
        // The event is logged only for a non-null, non-empty remark, before completion.
        if (!remark.isNullOrEmpty()) {
            MyEvent.event("click_accounting_add_notes")
        }
        activity.completeImpl(amount, isAgain, remark, tags, feeAmount, isFrom)
    }
}
