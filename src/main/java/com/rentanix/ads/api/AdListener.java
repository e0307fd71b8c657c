/*
 * Callbacks for an ad's load, failure, show, click and close, plus six error codes numbered 1000
 * to 1005.
 */
package com.rentanix.ads.api;

@SuppressWarnings({"UnusedParameters", "unused"})
public interface AdListener {

    void onAdLoaded();

    void onAdFailed(int errorCode, String errorMsg);

    void onAdShown();

    void onAdClicked();

    void onAdClosed();

    int CODE_A = 1000;
    int CODE_B = 1001;
    int CODE_C = 1002;
    int CODE_D = 1003;
    int CODE_E = 1004;
    int CODE_F = 1005;
}
