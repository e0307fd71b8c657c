/*
 * Wraps a NativeAdController to show a banner inside a caller's container. setAdListener stores
 * the listener and also starts the load, so it must be called before show can do anything. show
 * inflates the banner layout with the container's context, binds the loaded ad and adds it to the
 * container. isReady and setMute pass straight through to the controller.
 */
package com.rentanix.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.rentanix.ads.AppResources;
import com.rentanix.ads.base.AdViewBinder;
import com.rentanix.ads.base.NativeAdController;
import com.rentanix.ads.base.NativeAdViews;

@SuppressWarnings({"unused"})
public class BannerAd {

    private final NativeAdController adCore;
    private AdListener listener;

    public BannerAd(Context context, String slotId) {
        adCore = new NativeAdController(context, slotId);
    }

    // attrs is ignored; both constructors build the same controller from context and slotId.
    public BannerAd(Context context, AttributeSet attrs, String slotId) {
        adCore = new NativeAdController(context, slotId);
    }

    // Each call starts another load on the same controller.
    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
        // Enabled before load so the ad's media is cached as soon as it loads.
        adCore.setPreCacheMedia(true);
        adCore.load(new NativeAdController.AdCallback() {
            @Override
            public void onSuccess() {
                // A null listener still loads the ad; only the callbacks are skipped.
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
                if (adListener != null) {
                    adListener.onAdFailed(errorCode, errorMsg);
                }
            }
        });
    }

    public void show(Context context, ViewGroup container) {
        // Before the load succeeds, show returns silently. The context argument is not used.
        if (!adCore.isLoaded()) {
            return;
        }
        NativeAdViews viewIds = AdViewBinder.buildViewIds(container.getContext(), AppResources.Layout.bannerAd)
                .inflate(container);
        // Passes the stored listener, so the bound view reports to the listener given in
        // setAdListener.
        AdViewBinder.bindAd(viewIds, adCore, listener);
        container.addView(viewIds.getRootView());
    }

    @SuppressWarnings("SameReturnValue")
    public boolean isReady() {
        return adCore.isLoaded();
    }

    public void setMute(boolean mute) {
        adCore.setMuted(mute);
    }
}
