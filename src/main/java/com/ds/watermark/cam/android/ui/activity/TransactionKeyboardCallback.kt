package com.ds.watermark.cam.android.ui.activity

import com.common.util.MyEvent
import com.ds.watermark.cam.android.ui.view.keyboard.TransactionKeyboardView

internal class TransactionKeyboardCallback(
    private val activity: TransactionAddActivity
) : TransactionKeyboardView.Callback {

    override fun showValue(value: Double) = Unit

    override fun close() {
        activity.collapseInputPanel()
    }

    override fun changeAsset(_assetId: Long) {
        activity.assetId = _assetId
    }

    override fun openCamera() {
        // Opening the camera needs both camera and storage permission, while the album needs
        // storage only.
        if (activity.hasCameraAndStoragePermission()) {
            activity.openCamera()
        } else {
            activity.requestCameraPermission()
        }
    }

    override fun openAlbum() {
        if (activity.hasStoragePermission()) {
            activity.openAlbum()
        } else {
            activity.requestStoragePermission()
        }
    }

    override fun isCalc(_isCalc: Boolean) {
        activity.setCompleteToMainShowRate(_isCalc)
    }

    override fun changeTs(_ts: Long) {
        activity.ts = _ts
    }

    override fun complete(
        amount: Double,
        isAgain: Boolean,
        remark: String?,
        tags: MutableList<String>?,
        feeAmount: Double,
        isFrom: Boolean
    ) {
        // The notes event is logged only for a non-null, non-empty remark, but the fee is saved
        // either way.
        if (!remark.isNullOrEmpty()) {
            MyEvent.event("click_accounting_add_notes")
        }
        activity.saveFee(amount, isAgain, remark, tags, feeAmount, isFrom)
    }
}
