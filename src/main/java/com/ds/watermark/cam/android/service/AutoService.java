/*
 * A started service that cannot be bound and whose only work is to enter the foreground with the
 * notification from NotificationHelper, then drop that state when it is destroyed.
 */
package com.ds.watermark.cam.android.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.noti.NotificationHelper;

public class AutoService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        int r = super.onStartCommand(intent, flags, startId);
        // Below Android O the service is never promoted and stays a plain started service. From
        // API 34 a foreground service type must be given, here special use; both paths use
        // notification id 111.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Notification notification = NotificationHelper.buildNotification(App.appContext);
            if (Build.VERSION.SDK_INT >= 34) {
                startForeground(111, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE);
            } else {
                startForeground(111, notification);
            }
        }
        return r;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing true removes the notification together with the foreground state.
        stopForeground(true);
    }


    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
