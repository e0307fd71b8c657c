/*
 * A clickable text span that opens the bill import guide, drawn in the given color without the
 * default link underline.
 */
package com.ds.watermark.cam.android.ui.activity

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.common.util.Util

class HelpClickSpan(private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) {
        Util.openBillImportGuide()
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
