/*
 * A no-argument function object that opens the bill import guide when invoked.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.util.Util

object HelpClick : () -> Unit {
    override operator fun invoke() {
        Util.openBillImportGuide()
    }
}
