/*
 * A seven-column grid layout manager for the budget settings screen that never scrolls vertically
 * or horizontally.
 */
package com.ds.watermark.cam.android.ui.activity

import androidx.recyclerview.widget.GridLayoutManager

class CalendarLayoutManager(activity: BudgetSettingActivity) : GridLayoutManager(activity, 7) {
    override fun canScrollVertically(): Boolean = false
    override fun canScrollHorizontally(): Boolean = false
}
