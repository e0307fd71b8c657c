/*
 * Builds the confirm-dialog callback for removing one parsed bill: the left button logs a delete
 * event, removes the bill at its index and redraws the list, and the right button does nothing.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.bean.MobileAccountingConvert
import com.common.util.MyEvent
import com.ds.watermark.cam.android.ui.dialog.ConfirmDialog

internal fun AutoBillMultiActivity.confirmDeleteCallback(convert: MobileAccountingConvert): ConfirmDialog.Callback =
    object : ConfirmDialog.Callback {
        override fun left() {
            // The event name depends on whether the list came from a screenshot.
            if (isFromScreenshot) {
                MyEvent.event("screenshot_account_list_click_delete")
            } else {
                MyEvent.event("account_list_click_delete")
            }
            removeBill(convert.index)
            refreshList()
        }

        override fun right() {}
    }
