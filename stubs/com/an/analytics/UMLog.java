// Stand-in for the com.an.analytics event log: an analytics service, which records nothing here.
package com.an.analytics;

import java.util.Map;

public class UMLog {
    public static void onEvent(String action, String label, String value, Map<String, Object> params) {
    }
}
