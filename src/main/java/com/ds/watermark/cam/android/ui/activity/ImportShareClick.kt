/*
 * A no-argument function object that opens BillImportShareGuideActivity when invoked.
 */
package com.ds.watermark.cam.android.ui.activity

object ImportShareClick : () -> Unit {
    override operator fun invoke() {
        BillImportShareGuideActivity.show()
    }
}
