// Stand-in for com.an.analytics' AnalyticsStore: the app version it reports, read from the package manager.
package com.an.analytics.util;

import android.content.Context;
import android.content.pm.PackageManager;

public class AnalyticsStore {
    public static String appVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
