/*
 * Stand-in for the Yumi ad SDK (com.yumi.android.sdk.ads.publish), shared by its three ad kinds:
 * no ad network is asked. A request loads on the main looper and makes the ad ready; a shown ad
 * loads again, and is ready again only once that load has run.
 */
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

abstract class StandInAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    final Activity activity;
    boolean ready;

    StandInAd(Activity activity, String key) {
        this.activity = activity;
        Log.i("YumiAds", getClass().getSimpleName() + " " + key);
    }

    public void setChannelID(String channelID) {
    }

    public void setVersionName(String versionName) {
    }

    void load() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                ready = true;
                loaded();
            }
        });
    }

    void cancel() {
        handler.removeCallbacksAndMessages(null);
        ready = false;
    }

    abstract void loaded();
}
