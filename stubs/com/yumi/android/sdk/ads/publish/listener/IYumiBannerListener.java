/* Stand-in for the Yumi SDK's banner listener. */
package com.yumi.android.sdk.ads.publish.listener;

import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;

public interface IYumiBannerListener {
    void onBannerPrepared();

    void onBannerPreparedFailed(LayerErrorCode errorCode);

    void onBannerExposure();

    void onBannerClosed();

    void onBannerClicked();
}
