/*
 * Receives a category choice from the class picker and stores its id and name in FloatBillView's
 * shared state and label.
 */
package com.ds.watermark.cam.android.overlay

import com.ds.watermark.cam.android.overlay.view.ClassSelectView

class ClassSelectListener : ClassSelectView.ClassSelectCallback {
    override fun select(classId: Long, className: String) {
        FloatBillView.classId = classId
        FloatBillView.className = className
        FloatBillView.floatView.classText.text = className
        FloatBillView.refresh()
    }

    /**
     * Dismissing the picker closes the whole floating window.
     */
    override fun closeFloat() {
        FloatBillView.closeFloat()
    }

}
