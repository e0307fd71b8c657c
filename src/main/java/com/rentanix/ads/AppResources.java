/*
 * Maps the app module's generated R values into fixed holder classes, so SDK code refers to
 * AppResources and not to the app's own R. Each constant is assigned once, when its holder class
 * is first used, and holds whatever id the app's R gives for that resource. Views are inflated
 * from Layout, then their children are looked up by Id and filled with Strings.
 */
package com.rentanix.ads;

import com.solrerio.account.android.R;

/**
 * The app resources the SDK's views are built from.
 */
public final class AppResources {

    /**
     * Layouts the banner, native express and interstitial views are inflated from.
     */
    public static final class Layout {
        public static final int bannerAd = R.layout.ads_banner;
        public static final int nativeExpressAd = R.layout.ads_native_express;
        public static final int activityNativeExpressInterstitial = R.layout.ads_activity_interstitial;
        public static final int nativeExpressInterstitialAd = R.layout.ads_interstitial;
    }

    /**
     * View ids found inside the inflated layouts; adContainer holds the ad view.
     */
    public static final class Id {
        public static final int ad_cta = R.id.ad_cta;
        public static final int ad_title = R.id.ad_title;
        public static final int ad_desc = R.id.ad_desc;
        public static final int ad_icon = R.id.ad_icon;
        public static final int ad_rating = R.id.ad_rating;
        public static final int ad_price = R.id.ad_price;
        public static final int ad_media_container = R.id.ad_media_container;
        public static final int ad_close_container = R.id.ad_close_container;
        public static final int ad_close_progress = R.id.ad_close_progress;
        public static final int ad_close_countdown = R.id.ad_close_countdown;
        public static final int adContainer = R.id.adContainer;
    }

    /**
     * Text resources; two of them are format strings.
     */
    public static final class Strings {
        public static final int ad_default_action = R.string.ad_default_action;
        public static final int ad_countdown_format = R.string.ad_countdown_format;
        public static final int ad_video_position = R.string.ad_video_position;
    }
}
