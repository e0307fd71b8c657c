// Stand-in for ByteDance AppLog (RangersAppLog): an analytics upload service, which records nothing here.
package com.bytedance.applog;

import android.os.Bundle;

public class AppLog {
    public static void onEventV3(String event, Bundle params) {
    }
}
