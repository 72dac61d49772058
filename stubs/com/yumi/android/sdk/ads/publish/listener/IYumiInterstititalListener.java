/* Stand-in for the Yumi SDK's interstitial listener. */
package com.yumi.android.sdk.ads.publish.listener;

import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;

public interface IYumiInterstititalListener {
    void onInterstitialPrepared();

    void onInterstitialPreparedFailed(LayerErrorCode errorCode);

    void onInterstitialExposure();

    void onInterstitialExposureFailed();

    void onInterstitialClicked();

    void onInterstitialClosed();
}
