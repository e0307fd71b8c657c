/*
 * Receives the tag picker's selection, replaces FloatBillView's shared selected-tag list with it
 * and updates the tag label.
 */
package com.ds.watermark.cam.android.overlay

import android.graphics.Color
import com.ds.watermark.cam.android.overlay.view.TagSelectView

class TagSelectListener : TagSelectView.TagSelectCallback{
    override fun select(selectList: MutableList<String>) {
        FloatBillView.refresh()
        // Clearing before addAll replaces the list rather than appending, so deselected tags drop
        // out.
        FloatBillView.selectedTags.clear()
        FloatBillView.selectedTags.addAll(selectList)

        // Grey text marks the empty placeholder; dark text marks chosen tags.
        FloatBillView.floatView.tagNameText.setTextColor(Color.parseColor(if (FloatBillView.selectedTags.isEmpty()) "#D7D7D7" else "#1B1B1B"))
        if (FloatBillView.selectedTags.isEmpty()) {
            FloatBillView.floatView.tagNameText.text = "请设置标签(选填)"
        } else {
            // Tags are shown comma-separated, so [a, b] becomes "a, b".
            FloatBillView.floatView.tagNameText.text = FloatBillView.selectedTags.joinToString()
        }
    }

    override fun closeFloat() {
        FloatBillView.closeFloat()
    }

}
