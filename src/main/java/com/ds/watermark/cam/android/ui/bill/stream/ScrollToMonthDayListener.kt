/*
 * Scrolls the fragment's bill list to the row whose tvMonthDayWeek text matches monthDay, once the
 * watched row has been laid out with a non-zero size.
 */
package com.ds.watermark.cam.android.ui.bill.stream

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.children
import com.solrerio.account.android.R
import kotlin.math.min

class ScrollToMonthDayListener(private val view: View, private val fragment: BillStreamFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val width = view.width
        val height = view.height

        if (width > 0 && height > 0) {
            // Removed first so the scroll runs once per registration.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)

            var index = 0
            var isFind = false
            for (child in fragment.binding.llBillContain.children) {
                // After the match, later rows are skipped, so index holds the summed heights of
                // the rows above it.
                if (isFind) continue

                var hasChildFind: Boolean
                try {
                    // A row without that TextView throws and counts as no match.
                    hasChildFind = child.findViewById<TextView>(R.id.tvMonthDayWeek).text.toString().trim() == BillStreamFragment.monthDay
                } catch (t: Throwable) {
                    hasChildFind = false // 捕获异常，继续后续流程
                }
                if (hasChildFind) {
                    isFind = true
                } else {
                    index += child.height
                }
            }

            if (isFind) {
                // The offset is clamped to the largest scroll position so rows near the bottom do
                // not overshoot.
                val maxIndex =  fragment.binding.llBillContain.height - fragment.binding.scroll.height
                val minIndex = min(maxIndex, index)
                fragment.binding.scroll.smoothScrollTo(0, minIndex)
            }
            // Cleared whether or not a row matched, so a later refresh does not scroll again.
            BillStreamFragment.monthDay = ""
        }
    }
}
