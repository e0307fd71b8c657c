package com.ds.watermark.cam.android.util

import android.content.Intent
import android.net.Uri
import com.common.Common

object MarketUtil {
    @JvmStatic
    fun openMarket() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + Common.context.packageName))
        Common.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
