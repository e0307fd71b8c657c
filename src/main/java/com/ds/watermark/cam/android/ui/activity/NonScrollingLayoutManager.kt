/*
 * A vertical list layout manager for the bill import list that turns off vertical scrolling.
 */
package com.ds.watermark.cam.android.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager

class NonScrollingLayoutManager(activity: BillImportListActivity) : LinearLayoutManager(activity) {
    override fun canScrollVertically(): Boolean = false
}
