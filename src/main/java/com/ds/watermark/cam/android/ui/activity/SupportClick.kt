/*
 * Callable object that opens the VIP page with the bill-import source.
 */
package com.ds.watermark.cam.android.ui.activity

object SupportClick : () -> Unit {
    override operator fun invoke() {
        VipActivity.show("账单导入")
    }
}
