package com.ds.watermark.cam.android.ui.activity

import com.common.net.module.AssetApi

private suspend fun AssetDetailLoanActivity.clickAmountComplete(amount: Double) {
    AssetApi.adjust(asset, amount);
    // Refresh waits for adjust to finish, and is skipped if it throws.
    refreshView()
}
