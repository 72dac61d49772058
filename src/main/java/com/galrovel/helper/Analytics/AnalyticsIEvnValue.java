package com.galrovel.helper.Analytics;

/**
 * Keys for the Flurry and AppsFlyer analytics services.
 */
public interface AnalyticsIEvnValue {
	
	/**Flurry Key 签名秘钥**/
	public static String flurryKey = "YOUR_FLURRY_KEY";
	
	/**AppsFlyer 秘钥*/
	public static String appsFlyer_Dev_Key = "YOUR_APPSFLYER_DEV_KEY";
}
