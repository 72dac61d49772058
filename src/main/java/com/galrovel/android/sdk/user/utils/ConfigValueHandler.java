/*
 * Settings are read from a bundled GalrovelConfig.xml asset, and its "infos" section is kept as a
 * soft-referenced map. Each getter first calls buildCache. That method parses the asset only when
 * nothing is cached or the garbage collector has cleared the map, so repeated lookups reuse one
 * parse. Each getter then returns one entry, trimmed. Several getters also pass the entry through
 * DES decryption before returning it. An unreadable asset surfaces as an IllegalStateException
 * instead of a checked IOException.
 */
package com.galrovel.android.sdk.user.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.Map;

public class ConfigValueHandler {
	private static final String TAG = "ConfigValueHandler";
	/**
	 * Static and shared by every getter; it stays null until the first lookup. Access is
	 * unsynchronized, so concurrent first calls may each parse the file.
	 */
	private static SoftReference<Map<String ,String>> XMLCache;

	/**
	 * 构建XML参数缓存
	 * @param ctx 上下文
	 */
	@SuppressWarnings("unchecked")
	private static void buildCache(Context ctx) {
		// Both checks are needed: the field is null before the first build, and get() returns null
		// once the collector has reclaimed the map.
		if (XMLCache == null || XMLCache.get() == null) {
			LogUtils.v(TAG, "没有channel以及gameID的信息缓存，或者缓存已释放，重新构建缓存");
			AssetManager am = ctx.getAssets();
			Map<String, Object> contents = null;
			try {
                contents = XMLParser.parseXML(am.open("GalrovelConfig.xml"));
				// 只记录配置项名称，不记录配置值
				LogUtils.v(TAG, contents.keySet().toString());
			} catch (IOException e) {
				// Rethrown unchecked so the getters need not declare IOException; the failure
				// reaches the caller as a runtime exception.
				throw new IllegalStateException("GalrovelConfig.xml cannot be read", e);
			}
			// If the parsed result has no "infos" entry, null is cached. The next getter then
			// rebuilds it, and its lookup throws NullPointerException.
			Map<String, String> config = (Map<String, String>) contents.get("infos");
			XMLCache = new SoftReference<Map<String,String>>(config);
		}
	}

	/**
	 * 获取  ChannelID,如果缓存已释放，需要从XML文件再次解析
	 *
	 * @param ctx 上下文
	 * @return ChannelID
	 */
	public static String getChannel(Context ctx) {
		buildCache(ctx);
		// A missing key makes get return null, and trim then throws NullPointerException.
		return XMLCache.get().get("ChannelID").trim();
	}

	/**
	 * 获取游戏ID,如果缓存已释放，需要从XML文件再次解析
	 *
	 * @param ctx 上下文
	 * @return 游戏ID
	 */
	public static String getGameID(Context ctx) {
		buildCache(ctx);
		return XMLCache.get().get("GameID").trim();
	}

	/**
	 * 获取 SDKKey
	 */
	public static String getSDKKey(Context context) {
		buildCache(context);
		return XMLCache.get().get("SDK_KEY").trim();
	}

	public static String getPayConfigKey(Context context) {
		buildCache(context);
		return XMLCache.get().get("Pay_Config").trim();
	}
	/**
	 *
	 *获取微信appid
	 */
	public static String getWechatAPP_ID(Context context){
        buildCache(context);
		 // The entry is trimmed before decryption, so whitespace around the text in the XML does
		 // not become part of the encrypted input.
		 return Encrypter.decryptDES(XMLCache.get().get("WECHAT_APP_ID").trim(),"DES_KEY_PLACEHOLDER");
	}
	/**
	 *
	 *获取微信商户ID
	 */
	public static String getWechatPARTNER_ID(Context context){
        buildCache(context);
        return Encrypter.decryptDES(XMLCache.get().get("WECHAT_PARTNER_ID").trim(),"DES_KEY_PLACEHOLDER");
	}
	/**
	 *
	 *获取微信商户key
	 */
	public static String getWechatPARTNER_KEY(Context context){
        buildCache(context);
        return Encrypter.decryptDES(XMLCache.get().get("WECHAT_PARTNER_KEY").trim(),"DES_KEY_PLACEHOLDER");
	}
	/**
	 *
	 *获取微信AppSecret
	 */
	public static String getWechatAPP_SECRET(Context context){
        buildCache(context);
        return Encrypter.decryptDES(XMLCache.get().get("WECHAT_APP_SECRET").trim(),"DES_KEY_PLACEHOLDER");
	}

	/**
	 *
	 *获取微信AppKey
	 */
	public static String getWechatAPP_KEY(Context context){
        buildCache(context);
        return Encrypter.decryptDES(XMLCache.get().get("WECHAT_APP_KEY").trim(),"DES_KEY_PLACEHOLDER");
	}

	/**
	 *获取QQAppID
	 */
	public static String getQQAPP_ID(Context context) {
		buildCache(context);
		return Encrypter.decryptDES(XMLCache.get().get("QQ_APP_ID").trim(),"DES_KEY_PLACEHOLDER");
	}
	/**
	 *获取QQAppName
	 */
	public static String getQQAPP_NAME(Context context) {
		buildCache(context);
		// Unlike the QQ app id, this entry is returned as stored, with no decryption.
		return XMLCache.get().get("QQ_APP_NAME").trim();
	}
}
