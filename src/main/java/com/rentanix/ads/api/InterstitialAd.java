/*
 * Loads a native ad and shows it through NativeExpressInterstitialAdActivity. setAdListener stores
 * the listener and starts the load, and show launches the activity with the controller and
 * listener only after the controller reports loaded. The activity then takes both from its static
 * map and binds them.
 */
package com.rentanix.ads.api;

import android.content.Context;
import android.util.AttributeSet;

import com.rentanix.ads.activity.NativeExpressInterstitialAdActivity;
import com.rentanix.ads.base.NativeAdController;

@SuppressWarnings({"unused"})
public class InterstitialAd {

    private final NativeAdController adCore;
    private AdListener listener;

    public InterstitialAd(Context context, String slotId) {
        adCore = new NativeAdController(context, slotId);
    }

    // attrs is ignored, as in the other constructor.
    public InterstitialAd(Context context, AttributeSet attrs, String slotId) {
        adCore = new NativeAdController(context, slotId);
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
        // Every call to setAdListener starts a new load.
        adCore.load(new NativeAdController.AdCallback() {
            @Override
            public void onSuccess() {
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

    public void show(Context context) {
        // If show is called before loading succeeds, no activity is started and no callback fires.
        if (!adCore.isLoaded()) {
            return;
        }
        // Passes the same controller, so the activity shows the ad already loaded here.
        NativeExpressInterstitialAdActivity.start(context, adCore, listener);
    }

    @SuppressWarnings("SameReturnValue")
    public boolean isReady() {
        return adCore.isLoaded();
    }

    public void setMute(boolean mute) {
        adCore.setMuted(mute);
    }
}
