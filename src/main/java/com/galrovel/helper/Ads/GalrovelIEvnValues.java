package com.galrovel.helper.Ads;

/**
 * Galrovel Ads 配置信息
 * */
public interface GalrovelIEvnValues {
	/**广告TAG值**/
	static String TAG = "= GalrovelAds = ";
	/**Banner 广告秘钥**/
	static String bannerAdsKey = "YOUR_BANNER_ADS_KEY";
	/**插屏广告秘钥**/
	static String interstitialAdsKey = "YOUR_INTERSTITIAL_ADS_KEY";
	
	/**视屏广告秘钥**/
	static String mediationAdsKey = "YOUR_MEDIATION_ADS_KEY";
	
	/**原生广告秘钥**/
	static String nativeAdsKey = "";
}
