/*
 * Connects ConfirmDialog's buttons to the budget screen: left deletes the budget, and right does
 * nothing.
 */
package com.ds.watermark.cam.android.ui.activity

import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog

class ClickDeleteCallback(private val activity: BudgetClassDetailActivity) : ConfirmDialog.Callback {
    override fun left() {
        activity.deleteBudget()
    }

    override fun right() {
    }

}
