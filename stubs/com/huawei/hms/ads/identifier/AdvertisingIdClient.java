// Stand-in for Huawei HMS ads-identifier's AdvertisingIdClient: HMS Core is absent here, so asking for the id throws.
package com.huawei.hms.ads.identifier;

import android.content.Context;

import java.io.IOException;

public class AdvertisingIdClient {
    public static Info getAdvertisingIdInfo(Context context) throws IOException {
        throw new IOException("HMS Core is not available");
    }

    /**
     * Holds only the id; the HMS Info also reports isLimitAdTrackingEnabled.
     */
    public static final class Info {
        private final String id;

        Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
