/*
 * Static settings for the ad code. init stores the application context and writes the app id into
 * a private SharedPreferences file, then starts DeviceInfo.initMdid. The app id and app key live
 * in preferences and survive restarts. Debug mode and the request URL are held only in static
 * fields, so they reset with the process. init must run before the preference accessors, because
 * they read appContext.
 */
package com.rentanix.ads.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.rentanix.ads.model.Constants;
import com.rentanix.ads.util.DeviceInfo;

import java.util.Objects;

@SuppressWarnings({"unused"})
public class SdkSettings {
    private static final String LOG_TAG = "RentaNix";

    private static Context appContext;
    private static boolean debugMode;
    private static String requestUrl;

    public static void init(Context context, String appId) {
        Objects.requireNonNull(context, "context must not be null");
        // An empty appId is rejected with the same exception type as a null one.
        if (appId == null || appId.isEmpty()) {
            throw new NullPointerException("appId must not be empty");
        }
        // Keeps the application context, so the static field does not hold an Activity.
        appContext = context.getApplicationContext();
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(Constants.prefsAppIdKey, appId);
        // apply writes to disk in the background, but getAppId in the same process sees the value
        // at once.
        editor.apply();
        // The callback only logs, so callers get no signal that this step has finished.
        DeviceInfo.initMdid(appContext, new Runnable() {
            @Override
            public void run() {
                Log.i(LOG_TAG, "checkMdid finish");
            }
        });
    }

    public static boolean isInitialized() {
        // Checked first because getAppId would dereference a null appContext before init.
        if (appContext == null) {
            return false;
        }
        String id = getAppId();
        return id != null && !id.isEmpty();
    }

    public static String getAppId() {
        // Requires init first: with appContext still null, getPrefs dereferences null.
        SharedPreferences prefs = getPrefs(appContext);
        return prefs.getString(Constants.prefsAppIdKey, null);
    }

    public static String getAppKey() {
        SharedPreferences prefs = getPrefs(appContext);
        return prefs.getString(Constants.prefsAppKeyKey, null);
    }

    public static void setAppKey(String key) {
        SharedPreferences prefs = getPrefs(appContext);
        SharedPreferences.Editor editor = prefs.edit();
        // A null key is stored through putString, which SharedPreferences treats as removing the
        // entry.
        editor.putString(Constants.prefsAppKeyKey, key);
        editor.apply();
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean val) {
        debugMode = val;
    }

    public static String getRequestUrl() {
        return requestUrl;
    }

    // The address ads are requested from; it must be set before the first load.
    public static void setRequestUrl(String url) {
        requestUrl = url;
    }

    private static SharedPreferences getPrefs(Context context) {
        // MODE_PRIVATE limits the file to this app's uid.
        return context.getSharedPreferences(Constants.prefsName, Context.MODE_PRIVATE);
    }
}
