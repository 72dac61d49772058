/*
 * Stand-in for the Yumi SDK's rewarded video (see StandInAd): showing a ready one runs its listener
 * through exposure, incentive and close.
 */
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;

import com.yumi.android.sdk.ads.publish.listener.IYumiMediaListener;

public class YumiMedia extends StandInAd {
    private IYumiMediaListener listener;

    public YumiMedia(Activity activity, String key) {
        super(activity, key);
    }

    public void setMediaEventListner(IYumiMediaListener listener) {
        this.listener = listener;
    }

    public void requestYumiMedia() {
        load();
    }

    @Override
    void loaded() {
    }

    public boolean isMediaPrepared() {
        return ready;
    }

    public void showMedia() {
        if (!ready) {
            return;
        }
        ready = false;
        listener.onMediaExposure();
        listener.onMediaIncentived();
        listener.onMediaClosed();
        load();
    }

    public void onDestory() {
        cancel();
    }
}
