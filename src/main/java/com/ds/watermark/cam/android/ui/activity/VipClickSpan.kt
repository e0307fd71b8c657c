/*
 * Clickable text span, drawn underlined in the given color, that opens the VIP page with the
 * bill-import source.
 */
package com.ds.watermark.cam.android.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class VipClickSpan(private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        VipActivity.show("账单导入")
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}
