package com.ds.watermark.cam.android.ui.activity

import com.common.net.module.AssetApi

private suspend fun AssetDetailCashActivity.clickAmountComplete(amount: Double) {
    AssetApi.adjust(asset, amount);
    // Runs only after adjust returns; if adjust throws, the view is not refreshed.
    refreshView()
}
