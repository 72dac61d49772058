/*
 * Stand-in for the Yumi SDK's interstitial (see StandInAd): showing a ready one runs its listener
 * through exposure and close; showing one that is not ready reports a failed exposure.
 */
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;

import com.yumi.android.sdk.ads.publish.listener.IYumiInterstititalListener;

public class YumiInterstitial extends StandInAd {
    private IYumiInterstititalListener listener;

    public YumiInterstitial(Activity activity, String key, boolean autoReload) {
        super(activity, key);
    }

    public void setInterstitialEventListener(IYumiInterstititalListener listener) {
        this.listener = listener;
    }

    public void requestYumiInterstitial() {
        load();
    }

    @Override
    void loaded() {
        listener.onInterstitialPrepared();
    }

    public void showInterstitial(boolean delay) {
        if (!ready) {
            listener.onInterstitialExposureFailed();
            return;
        }
        ready = false;
        listener.onInterstitialExposure();
        listener.onInterstitialClosed();
        load();
    }

    /** No interstitial stays open here, so the back key is never taken. */
    public boolean onBackPressed() {
        return false;
    }

    public void onDestory() {
        cancel();
    }
}
