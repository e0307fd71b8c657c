package com.ds.watermark.cam.android.ui.activity

import com.ds.watermark.cam.android.ui.dialog.VideoDialog

/**
 * Returns a callback that moves the guide to its next step when the video dialog closes.
 */
internal fun AutoBillGuideActivity.videoDialogCloseCallback(): VideoDialog.Callback = object : VideoDialog.Callback {
    override fun close() {
        toNextStep()
    }
}
