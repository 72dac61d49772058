/* Stand-in for the Yumi SDK's rewarded video listener. */
package com.yumi.android.sdk.ads.publish.listener;

public interface IYumiMediaListener {
    void onMediaIncentived();

    void onMediaExposure();

    void onMediaClosed();

    void onMediaClicked();
}
