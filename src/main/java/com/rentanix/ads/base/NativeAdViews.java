/*
 * Exposes the inflated root of a native ad layout and one accessor per ad element, so rendering
 * code can fill each slot without knowing the layout's ids.
 */
package com.rentanix.ads.base;

import android.view.View;
import android.view.ViewGroup;

public interface NativeAdViews {

    View getRootView();

    // Setter
    void setScore(Double score);

    // Getter
    View getTitleView();

    View getDescView();

    View getIconView();

    View getCtaView();

    View getRatingView();

    View getPriceView();

    ViewGroup getMediaContainer();

    View getAdChoicesView();

    View getMainImageView();

    View getSponsorView();

    View getStoreView();

    View getDownloadCountView();

    View getAdvertiserView();
}
