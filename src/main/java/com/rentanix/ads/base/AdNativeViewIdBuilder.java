/*
 * Maps a layout resource and a set of view ids onto the NativeAdViews accessors, so rendering code
 * can find each ad element by role. Callers chain the setters to record ids, then call inflate,
 * which inflates the layout once and returns an object whose getters look up views in that
 * inflated tree. The returned object reads the builder's id fields at lookup time, so setters
 * called after inflate change what later lookups find.
 */
package com.rentanix.ads.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holds one int per element; any id never set stays 0. One builder can inflate many times, and
 * each call produces a fresh root that shares these ids.
 */
public class AdNativeViewIdBuilder implements ViewBinder {

    /**
     * Used only to obtain the LayoutInflater in inflate.
     */
    private final Context context;

    /**
     * Must be set before inflate, because 0 is not a valid layout resource and inflating it
     * throws.
     */
    private int layoutId;

    private int titleId;

    private int descId;

    private int iconId;

    private int ctaId;

    private int ratingId;

    private int priceId;

    private int mediaContainerId;

    private int adChoicesId;

    private int mainImageId;

    private int sponsorId;

    private int storeId;

    private int downloadCountId;

    private int advertiserId;

    public AdNativeViewIdBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each setter stores its id and returns this, so calls can be chained in any order before
     * inflate.
     */
    public AdNativeViewIdBuilder setLayoutId(int layoutId) {
        this.layoutId = layoutId;
        return this;
    }

    public AdNativeViewIdBuilder setTitleId(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public AdNativeViewIdBuilder setDescId(int descId) {
        this.descId = descId;
        return this;
    }

    public AdNativeViewIdBuilder setIconId(int iconId) {
        this.iconId = iconId;
        return this;
    }

    public AdNativeViewIdBuilder setCtaId(int ctaId) {
        this.ctaId = ctaId;
        return this;
    }

    public AdNativeViewIdBuilder setRatingId(int ratingId) {
        this.ratingId = ratingId;
        return this;
    }

    public AdNativeViewIdBuilder setPriceId(int priceId) {
        this.priceId = priceId;
        return this;
    }

    public AdNativeViewIdBuilder setMediaContainerId(int mediaContainerId) {
        this.mediaContainerId = mediaContainerId;
        return this;
    }

    public AdNativeViewIdBuilder setAdChoicesId(int adChoicesId) {
        this.adChoicesId = adChoicesId;
        return this;
    }

    public AdNativeViewIdBuilder setMainImageId(int mainImageId) {
        this.mainImageId = mainImageId;
        return this;
    }

    public AdNativeViewIdBuilder setSponsorId(int sponsorId) {
        this.sponsorId = sponsorId;
        return this;
    }

    public AdNativeViewIdBuilder setStoreId(int storeId) {
        this.storeId = storeId;
        return this;
    }

    public AdNativeViewIdBuilder setDownloadCountId(int downloadCountId) {
        this.downloadCountId = downloadCountId;
        return this;
    }

    public AdNativeViewIdBuilder setAdvertiserId(int advertiserId) {
        this.advertiserId = advertiserId;
        return this;
    }

    @Override
    public NativeAdViews inflate(ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller must add
        // getRootView() to a container itself.
        final View root = LayoutInflater.from(context).inflate(layoutId, parent, false);
        // The getters call findViewById on every invocation rather than caching, so they reflect
        // the current id fields and the current contents of root.
        return new NativeAdViews() {
            @Override
            public View getRootView() {
                return root;
            }

            @Override
            public View getTitleView() {
                return root.findViewById(titleId);
            }

            @Override
            public View getDescView() {
                return root.findViewById(descId);
            }

            @Override
            public View getIconView() {
                return root.findViewById(iconId);
            }

            @Override
            public View getCtaView() {
                return root.findViewById(ctaId);
            }

            @Override
            public View getRatingView() {
                return root.findViewById(ratingId);
            }

            @Override
            public View getPriceView() {
                return root.findViewById(priceId);
            }

            @Override
            public ViewGroup getMediaContainer() {
                // The generic findViewById infers ViewGroup here, so an id that points at a
                // non-ViewGroup view fails with ClassCastException when this is called.
                return root.findViewById(mediaContainerId);
            }

            @Override
            public View getAdChoicesView() {
                return root.findViewById(adChoicesId);
            }

            @Override
            public View getMainImageView() {
                return root.findViewById(mainImageId);
            }

            @Override
            public View getSponsorView() {
                return root.findViewById(sponsorId);
            }

            @Override
            public View getStoreView() {
                return root.findViewById(storeId);
            }

            @Override
            public View getDownloadCountView() {
                return root.findViewById(downloadCountId);
            }

            @Override
            public View getAdvertiserView() {
                return root.findViewById(advertiserId);
            }

            // The score is ignored by this implementation, and no view is updated.
            @Override
            public void setScore(Double score) {
            }
        };
    }

}
