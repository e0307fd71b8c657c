/*
 * Singleton lifecycle listener, registered once on the Application. It tracks whether the app is
 * in the foreground, how many activities are started, whether MainActivity exists, and weak
 * references to created activities so that finishAll can close them. The foreground flag drops
 * only after a 500 ms delay following a pause with no resume in between, so switching from one
 * activity to another does not briefly turn it false.
 */
package com.ds.watermark.cam.android.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import com.ds.watermark.cam.android.ui.activity.MainActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker implements Application.ActivityLifecycleCallbacks {


    private static final AppForegroundTracker INSTANCE = new AppForegroundTracker();

    /**
     * 是否应用位于前台
     */
    private boolean foreground = false;
    /**
     * 是否应用已经暂停
     */
    private boolean paused = true;

    private Runnable pauseRunnable;
    private static final int PAUSE_DELAY_MS = 500;
    private final Handler handler = new Handler();

    /**
     * Weak references so the tracker does not hold destroyed activities in memory; entries are
     * removed on destroy or by finishAll.
     */
    private final List<WeakReference<Activity>> activities = new ArrayList<>();

    /**
     * Incremented on each start and decremented on each stop, so it counts activities currently
     * between onStart and onStop.
     */
    public int startedCount = 0;

    public static boolean mainActivityAlive = false;


    private AppForegroundTracker() {

    }

    /**
     * 在Application类中注册，监听ActivityLifecycle状态
     */
    public static void register(Application application) {
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public void finishAll() {
        for (WeakReference<Activity> item : activities) {
            Activity activity = item.get();
            if (activity != null) {
                activity.finish();
            }
        }
        activities.clear();
    }

    public static AppForegroundTracker getInstance() {
        return INSTANCE;
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        activities.add(new WeakReference<>(activity));
        // Exact class match, so a subclass of MainActivity does not set the flag.
        if (activity.getClass().equals(MainActivity.class)) {
            mainActivityAlive = true;

        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity.getClass().equals(MainActivity.class)) {
            mainActivityAlive = false;
        }
        // Backward loop so removing index i does not shift entries that are not yet visited.
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity item = activities.get(i).get();
            if (item != null && item.equals(activity)) {
                activities.remove(i);
            }
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        paused = true;
        if (pauseRunnable != null) {
            handler.removeCallbacks(pauseRunnable);
        }
        // Replaces any pending check; a resume within 500 ms cancels this runnable, otherwise
        // foreground becomes false.
        handler.postDelayed(pauseRunnable = () -> {
            if (foreground && paused) {
                foreground = false;
            }
        }, PAUSE_DELAY_MS);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        paused = false;
        foreground = true;
        if (pauseRunnable != null) {
            handler.removeCallbacks(pauseRunnable);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;


    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedCount--;
    }

    /***
     * 应用是否位于前台
     */
    public boolean isForeground() {
        return foreground;
    }


    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

}
