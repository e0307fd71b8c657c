/*
 * Shows how a host wires the SDK. onCreate puts an empty container on screen, initializes the
 * settings, and creates a banner and an interstitial that both report to this activity. Because
 * one listener serves both ads, every onAdLoaded call checks each ad's readiness itself.
 */
package com.rentanix.ads.example;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.rentanix.ads.api.AdListener;
import com.rentanix.ads.api.BannerAd;
import com.rentanix.ads.api.InterstitialAd;
import com.rentanix.ads.api.SdkSettings;

/**
 * A host of the SDK: starts it, puts a banner into a container and shows an interstitial.
 */
public class AdExampleActivity extends Activity implements AdListener {
    public static final String EXTRA_REQUEST_URL = "request_url";

    private FrameLayout container;
    private BannerAd banner;
    private InterstitialAd interstitial;
    private boolean interstitialShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
        SdkSettings.init(this, "example-app");
        // getStringExtra gives null when the launching intent has no such extra.
        SdkSettings.setRequestUrl(getIntent().getStringExtra(EXTRA_REQUEST_URL));
        banner = new BannerAd(this, "example-banner");
        banner.setAdListener(this);
        interstitial = new InterstitialAd(this, "example-interstitial");
        interstitial.setAdListener(this);
    }

    @Override
    public void onAdLoaded() {
        // An empty container means the banner hasn't been added yet, so later load callbacks don't
        // add it again.
        if (banner.isReady() && container.getChildCount() == 0) {
            banner.show(this, container);
        }
        if (interstitial.isReady() && !interstitialShown) {
            // The flag is set before show, so every later onAdLoaded skips the interstitial; it
            // shows at most once for each activity instance.
            interstitialShown = true;
            interstitial.show(this);
        }
    }

    @Override
    public void onAdFailed(int errorCode, String errorMsg) {
        Log.w("AdExample", "ad failed: " + errorCode + " " + errorMsg);
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }
}
