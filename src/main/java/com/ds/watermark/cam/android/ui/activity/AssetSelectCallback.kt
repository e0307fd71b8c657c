/*
 * Routes an asset picked in the dialog into the activity's transaction fragment: isAdd true sets
 * the from-asset, and false sets the to-asset.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.db.TableUserAsset
import com.ds.watermark.cam.android.ui.dialog.AssetPickerDialog

private class AssetSelectCallback(
    private val isAdd: Boolean,
    private val activity: TransactionAddActivity
) : AssetPickerDialog.Callback {

    override fun onAssetSelected(asset: TableUserAsset) {
        if (isAdd) {
            activity.transactionFragment.setFromAsset(asset)
        } else {
            activity.transactionFragment.setToAsset(asset)
        }
    }
}
