/*
 * An ad view that is itself the ad's container. setAdListener starts the load. On success it
 * inflates the native express layout into this view, binds the ad, adds it, and only then calls
 * onAdLoaded, so the listener sees the ad already attached. There is no show method. Each
 * successful load adds a further ad view.
 */
package com.rentanix.ads.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.rentanix.ads.AppResources;
import com.rentanix.ads.base.AdViewBinder;
import com.rentanix.ads.base.NativeAdController;
import com.rentanix.ads.base.NativeAdViews;

@SuppressWarnings({"unused"})
public class NativeExpressAdView extends RelativeLayout {

    private final NativeAdController adCore;
    private AdListener listener;

    public NativeExpressAdView(Context context, String slotId) {
        super(context);
        adCore = new NativeAdController(context, slotId);
    }

    // attrs goes to RelativeLayout only; the controller gets the same arguments as in the other
    // constructor.
    public NativeExpressAdView(Context context, AttributeSet attrs, String slotId) {
        super(context, attrs);
        adCore = new NativeAdController(context, slotId);
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
        adCore.load(new NativeAdController.AdCallback() {
            @Override
            public void onSuccess() {
                // Runs in the success callback, so the view is built only once the ad data exists.
                NativeAdViews adViews = AdViewBinder.buildViewIds(getContext(), AppResources.Layout.nativeExpressAd)
                        .inflate(NativeExpressAdView.this);
                // Binds with the callback's adListener, which is also stored in the listener
                // field.
                AdViewBinder.bindAd(adViews, adCore, adListener);
                addView(adViews.getRootView());
                // Called after addView, so onAdLoaded sees the ad already in the hierarchy.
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

    @SuppressWarnings("SameReturnValue")
    public boolean isReady() {
        return adCore.isLoaded();
    }

    public void setMute(boolean mute) {
        adCore.setMuted(mute);
    }
}
