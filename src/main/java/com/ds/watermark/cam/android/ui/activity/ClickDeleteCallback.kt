package com.ds.watermark.cam.android.ui.activity

import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog

/**
 * Callback for the delete confirmation dialog in BudgetClassDetailActivity.
 */
class ClickDeleteCallback : ConfirmDialog.Callback {
    override fun left() {
    }

    override fun right() {
    }

}
