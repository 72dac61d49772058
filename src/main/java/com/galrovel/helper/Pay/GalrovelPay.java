/*
 * Registers three purchasable products keyed by their code, starts the payment SDK, and runs a
 * purchase for a chosen product. GalrovelPayBilling looks the product up in billingcode, so
 * initProducts must run first, and onCreate must initialize the SDK beforehand. Its callback
 * reports to Unity through U3dPlugin.Android_BillingCallBack with "2" on success and "1" on
 * failure or cancel, and shows a toast for some outcomes.
 */
package com.galrovel.helper.Pay;

import com.galrovel.android.sdk.user.Galrovel;
import com.galrovel.android.sdk.user.callback.GalrovelPayCallback;
import com.galrovel.helper.Helper;
import com.galrovel.helper.Logger;
import com.galrovel.helper.U3dPlugin;

import java.util.HashMap;

public class GalrovelPay {
	/**
	 * Maps a product code to its info and stays null until initProducts runs.
	 */
	public static HashMap<String, ProductInfo> billingcode;
	
	/**
	 * 初始化 商品信息
	 * 
	 */
    public static void initProducts() {
    	
    	// Each call replaces the whole map with a fresh one.
    	billingcode=new HashMap<String, ProductInfo>();
    	
    	ProductInfo vipWeek = new ProductInfo();
    	vipWeek.code = "drawit_vip";
    	vipWeek.title = "按7天订阅";
    	vipWeek.dec = "按7天订阅";
    	vipWeek.priceStr = "40";
    	billingcode.put(vipWeek.code, vipWeek);
    	
    	ProductInfo monthly =  new ProductInfo();
    	monthly.code = "drawit_monthly";
    	monthly.title = "按月订阅";
    	monthly.dec = "按月订阅";
    	monthly.priceStr = "98";
    	billingcode.put(monthly.code,monthly);
    	
    	ProductInfo removeAds =  new ProductInfo();
    	removeAds.code = "drawit_remove_ads";
    	removeAds.title = "去除广告";
    	removeAds.dec = "去除广告";
    	removeAds.priceStr = "18";
    	billingcode.put(removeAds.code,removeAds);
		
	}
    public static void onCreate()
    {
    	// 初始化SDK
		Galrovel.initGalrovelOnlineSDK(U3dPlugin.getActivity());
		// The SDK key is set right after initialization.
		Galrovel.setGalrovelSdkKey("GALROVEL_SDK_KEY_PLACEHOLDER"); //zplay平台提供的游戏key
    }
	/**
	 * zplay支付
	 */
	public static void GalrovelPayBilling(String productId) {
		// productId must be a code registered by initProducts; otherwise info is null and the log
		// line below throws.
		final ProductInfo info = billingcode.get(productId);
		Logger.LogError("galrovelPay ======= "+info.title+"===="+info.priceStr+"======"+info.code+"==="+productId);
		Galrovel.pay(U3dPlugin.getActivity(), "alipay", "王牌大作战", "willhero", info.title,
				info.priceStr, info.code,
				new GalrovelPayCallback() {
					@Override
					public void paySuccess(String orderId, String code) {
						//用户调用支付并且验证成功
						Logger.LogError("GalrovelPay ======= 支付成功 :"+orderId+" , code :"+code);
						// Success reports the code handed back by the SDK, whereas failure and
						// cancel report info.code.
						U3dPlugin.Android_BillingCallBack(code, "2");
						// The toast appears only when the returned code equals "no_ad_pack".
						if (code.equals("no_ad_pack")) {
							Helper.ShowToast("您已成功去除强制性广告");
						} 
					}

					@Override
					public void payFail(String orderId,String msg){
						//用户调用支付，但是失败
						Logger.LogError("GalrovelPay ======= 支付失败s="+orderId);
						Logger.LogError("GalrovelPay ======= 支付失败s1="+msg);
						Logger.LogError("GalrovelPay ======= 支付失败");
						U3dPlugin.Android_BillingCallBack(info.code, "1");
						Helper.ShowToast("支付失败，请您稍后重试");
						
						}
					@Override
					public void payCancel(){
						//用户点击购买后退出
						U3dPlugin.Android_BillingCallBack(info.code, "1");
						Logger.LogError("GalrovelPay ======= 支付取消");
						Helper.ShowToast("支付失败，请您稍后重试");
						}
				});
	}
	
}
