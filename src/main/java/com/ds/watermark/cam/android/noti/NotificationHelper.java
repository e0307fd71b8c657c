/*
 * Builds the ongoing notification that shows, and lets the user toggle, the auto bookkeeping state
 * through a custom RemoteViews layout. Its content depends on two checks: whether both the
 * accessibility and overlay permissions are on, and, if so, whether the feature flag in SettMgr is
 * set. With both permissions on, tapping the root view sends a broadcast to NotificationReceiver;
 * without them, tapping opens AutoBillGuideActivity. The notification channel is registered on
 * every build, before the notification is returned.
 */
package com.ds.watermark.cam.android.noti;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.solrerio.account.android.R;
import com.common.mgr.SettMgr;
import com.ds.watermark.cam.android.App;
import com.ds.watermark.cam.android.ui.activity.AutoBillGuideActivity;
import com.ds.watermark.cam.android.util.AutoBillState;

public class NotificationHelper {

    public static Notification buildNotification(Context context) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.noti);
        // Both permissions must be on. If either is off, the notification only asks the user to
        // grant them and offers no toggle.
        boolean isOpen = AutoBillState.INSTANCE.isAccessibilityEnabled()
                && AutoBillState.INSTANCE.isOverlayEnabled();
        if (isOpen) {
            remoteViews.setViewVisibility(R.id.tvOpen, View.GONE);
            remoteViews.setViewVisibility(R.id.tv2, View.GONE);
            remoteViews.setViewVisibility(R.id.tv3, View.VISIBLE);
            // The permissions are granted, so the status text follows the saved flag and the
            // action label offers the opposite state.
            if (SettMgr.instance.getAutoBillFunctionOpen()) {
                remoteViews.setTextViewText(R.id.tv1, "自动记账已开启");
                remoteViews.setTextViewText(R.id.tv3, "点击关闭");
            } else {
                remoteViews.setTextViewText(R.id.tv1, "自动记账已关闭");
                remoteViews.setTextViewText(R.id.tv3, "点击开启");
            }
        } else {
            remoteViews.setTextViewText(R.id.tv1, "自动记账已关闭");
            remoteViews.setTextViewText(R.id.tv2, "请开启无障碍权限和悬浮窗权限");
            remoteViews.setViewVisibility(R.id.tv2, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.tv3, View.GONE);
            remoteViews.setViewVisibility(R.id.tvOpen, View.VISIBLE);
        }
        // The channel id "noti" must match the one created in createChannel on Android O and
        // later. The notification is ongoing and not auto-cancelled, so the user cannot swipe it
        // away and tapping it does not dismiss it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "noti")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContent(remoteViews)
                .setPriority(1)
                .setAutoCancel(false)
                .setOngoing(true);

        PendingIntent pendingIntent = createPendingIntent(new Intent(context, NotificationReceiver.class));
        if (isOpen) {
            // In this branch only a tap on rlRoot fires the broadcast, and no content intent is
            // set on the builder.
            remoteViews.setOnClickPendingIntent(R.id.rlRoot, pendingIntent);
        } else {
            Intent guide = new Intent(context, AutoBillGuideActivity.class).putExtra("tab", "tabAutoBill");
            // The extra tab=tabAutoBill is the same value that NotificationReceiver passes to
            // AutoBillGuideActivity.Companion.start when permissions are missing.
            builder.setContentIntent(PendingIntent.getActivity(context, 1, guide, PendingIntent.FLAG_IMMUTABLE));
        }
        createChannel(context);
        return builder.build();
    }

    private static void createChannel(Context context) {
        // Channels exist only from Android O on. Below that this method does nothing, and the
        // builder's priority of 1 applies instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = context.getString(org.litepal.R.string.app_name);
            String description = context.getString(org.litepal.R.string.app_name);

            // Creating a channel with an existing id is allowed, so repeated builds do not fail.
            // Importance is high, while lights, vibration, badge and sound are turned off and the
            // channel is hidden on the lock screen.
            NotificationChannel channel = new NotificationChannel("noti", name,
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(description);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setShowBadge(false);
            channel.setSound(null, null);
            channel.setBypassDnd(true);

            NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    private static PendingIntent createPendingIntent(Intent intent) {
        // From Android S a mutability flag is required, so FLAG_IMMUTABLE is passed; earlier
        // versions pass no flags. Both paths use App.appContext rather than the caller's context.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return PendingIntent.getBroadcast(App.appContext, 0, intent,
                    PendingIntent.FLAG_IMMUTABLE);
        }
        return PendingIntent.getBroadcast(App.appContext, 0, intent, 0);
    }
}
