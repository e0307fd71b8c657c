/*
 * Produces a NativeAdViews for one ad, given the parent container.
 */
package com.rentanix.ads.base;

import android.view.ViewGroup;

public interface ViewBinder {

    NativeAdViews inflate(ViewGroup parent);

}
