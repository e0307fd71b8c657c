// Stand-in for the com.an.analytics SDK entry point: an analytics service, which records nothing here.
package com.an.analytics;

import android.content.Context;

public class Analytics {
    private static final Analytics INSTANCE = new Analytics();

    public static Analytics getInstance(Context context) {
        return INSTANCE;
    }

    public void onPrivacyAgreed() {
    }
}
