package com.ds.watermark.cam.android.ui.activity

import com.common.util.MyEvent
import com.common.util.Util

/**
 * Logs the tutorial click and show events, then opens the auto-bill guide.
 */
private fun logTutorialEvents() {
    MyEvent.event("click_auto_money_tutorial");
    MyEvent.event("show_auto_money_tutorial");
    Util.openAutoBillGuide()
}
