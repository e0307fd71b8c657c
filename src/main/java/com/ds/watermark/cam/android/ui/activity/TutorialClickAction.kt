package com.ds.watermark.cam.android.ui.activity

import com.common.util.EventTracker
import com.common.util.Util

private fun logTutorialEvents() {
    // Both events are logged before the auto bill guide opens.
    EventTracker.event("click_auto_money_tutorial");
    EventTracker.event("show_auto_money_tutorial");
    Util.openAutoBillGuide()
}
