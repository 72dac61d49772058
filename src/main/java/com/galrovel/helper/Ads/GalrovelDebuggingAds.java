/*
 * Opens the Yumi debugging screen for the current activity, passing the banner, interstitial and
 * video keys, an empty string, the channel ID and the app version.
 */
package com.galrovel.helper.Ads;

import com.yumi.android.sdk.ads.publish.YumiSettings;
import com.galrovel.helper.Helper;
import com.galrovel.helper.U3dPlugin;

/**
 * Galrovel Debugging 广告调试功能
 * */
public class GalrovelDebuggingAds {
	
	/**
	 * 弹出广告调试
	 * */
	public static void ShowDebuggingAds(){
		YumiSettings.startDebugging(U3dPlugin.getActivity(),GalrovelIEvnValues.bannerAdsKey, 
				GalrovelIEvnValues.interstitialAdsKey, GalrovelIEvnValues.mediationAdsKey,"",Helper.channelID,Helper.GetVersion());
	}

}
