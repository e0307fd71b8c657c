/*
 * Opens the user VIP page when invoked as a function.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.util.Util

object VipMembershipAction : () -> Unit {
    override operator fun invoke() {
        Util.openUserVipUrl()
    }
}
