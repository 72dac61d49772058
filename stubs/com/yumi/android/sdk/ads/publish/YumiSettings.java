/*
 * Stand-in for the Yumi SDK's settings: there is no debugging screen; startDebugging logs what it
 * was given under the tag YumiAds.
 */
package com.yumi.android.sdk.ads.publish;

import android.app.Activity;
import android.util.Log;

public class YumiSettings {
    public static void startDebugging(Activity activity, String bannerKey, String interstitialKey, String mediaKey,
                                      String nativeKey, String channelID, String versionName) {
        Log.i("YumiAds", "startDebugging banner=" + bannerKey + " interstitial=" + interstitialKey + " media="
                + mediaKey + " native=" + nativeKey + " channel=" + channelID + " version=" + versionName);
    }
}
