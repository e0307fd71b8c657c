package com.ds.watermark.cam.android.ui.activity

import com.common.db.TableUserAsset
import com.ds.watermark.cam.android.ui.dialog.AssetSelectDialog

/**
 * isAdd decides whether the chosen asset is added to the transaction fragment or replaces its
 * current one.
 */
private class AssetSelectCallback(
    private val isAdd: Boolean,
    private val activity: TransactionAddActivity
) : AssetSelectDialog.Callback {

    override fun call(asset: TableUserAsset) {
        if (isAdd) {
            activity.transactionFragment.addAsset(asset)
        } else {
            activity.transactionFragment.updateAsset(asset)
        }
    }
}
