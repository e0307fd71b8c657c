/*
 * Opens the auto VIP page when invoked as a function.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.util.Util

object VipPurchaseAction : () -> Unit {
    override operator fun invoke() {
        Util.openAutoVipUrl()
    }
}
