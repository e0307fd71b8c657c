/*
 * Handles taps on the notification's root view. When both the accessibility and overlay
 * permissions are on, it flips the auto bookkeeping flag in SettMgr and tells App the state
 * changed. Otherwise it opens the guide on the tabAutoBill tab. The permissions are checked again
 * here because they may have changed since the notification was built.
 */
package com.ds.watermark.cam.android.noti;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.common.mgr.SettMgr;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.ui.activity.AutoBillGuideActivity;
import com.ds.watermark.cam.android.util.AutoBillState;

public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        boolean isOpen = AutoBillState.INSTANCE.isAccessibilityEnabled()
                && AutoBillState.INSTANCE.isOverlayEnabled();
        if (isOpen) {
            if (SettMgr.instance.getAutoBillFunctionOpen()) {
                SettMgr.instance.setAutoBillFunctionOpen(false);
            } else {
                SettMgr.instance.setAutoBillFunctionOpen(true);
            }
            App.Companion.onAutoBillStateChanged();
        } else {
            AutoBillGuideActivity.Companion.start("tabAutoBill");
        }
    }
}
