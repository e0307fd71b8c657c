/*
 * Builds a callback that logs success and moves the guide to its next step only when the result
 * code is 2; other codes are ignored.
 */
package com.ds.watermark.cam.android.ui.activity

import com.common.util.MyEvent
import java.util.function.Consumer

private fun AutoBillGuideActivity.screenshotResultConsumer(): Consumer<Int> = object : Consumer<Int> {
    override fun accept(code: Int) {
        // 2: the screenshot was added
        if (code == 2) {
            MyEvent.event("user_add_screenshot_success");
            toNextStep();
        }
    }
}
