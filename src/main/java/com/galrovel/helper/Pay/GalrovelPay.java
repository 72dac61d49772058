package com.galrovel.helper.Pay;

import com.galrovel.android.sdk.user.Galrovel;
import com.galrovel.android.sdk.user.callback.GalrovelPayCallback;
import com.galrovel.helper.Helper;
import com.galrovel.helper.Logger;
import com.galrovel.helper.U3dPlugin;

import java.util.HashMap;

public class GalrovelPay {
	public static HashMap<String, ProductInfo> billingcode;
	
	/**
	 * 初始化 商品信息
	 * 
	 */
    public static void initProducts() {
    	
    	billingcode=new HashMap<String, ProductInfo>();
    	
    	ProductInfo vipWeek = new ProductInfo();
    	vipWeek.code = "drawit_vip";
    	vipWeek.title = "按7天订阅";
    	vipWeek.dec = "按7天订阅";
    	vipWeek.priceStr = "40";
    	billingcode.put(vipWeek.code, vipWeek);
    	
    	ProductInfo privilegeWeek =  new ProductInfo();
    	privilegeWeek.code = "drawit_monthly";
    	privilegeWeek.title = "按月订阅";
    	privilegeWeek.dec = "按月订阅";
    	privilegeWeek.priceStr = "98";
    	billingcode.put(privilegeWeek.code,privilegeWeek);
    	
    	ProductInfo nomalWeek =  new ProductInfo();
    	nomalWeek.code = "drawit_remove_ads";
    	nomalWeek.title = "去除广告";
    	nomalWeek.dec = "去除广告";
    	nomalWeek.priceStr = "18";
    	billingcode.put(nomalWeek.code,nomalWeek);
		
	}
    public static void onCreate()
    {
    	// 初始化SDK
		Galrovel.initGalrovelOnlineSDK(U3dPlugin.getActivity());
		Galrovel.setGalrovelSdkKey("GALROVEL_SDK_KEY_PLACEHOLDER"); //zplay平台提供的游戏key
    }
	/**
	 * zplay支付
	 */
	public static void GalrovelPayBilling(String i) {
		final ProductInfo info = billingcode.get(i);
		Logger.LogError("galrovelPay ======= "+info.title+"===="+info.priceStr+"======"+info.code+"==="+i);
		Galrovel.pay(U3dPlugin.getActivity(), "alipay", "王牌大作战", "willhero", info.title,
				info.priceStr, info.code,
				new GalrovelPayCallback() {
					@Override
					public void paySuccess(String txt, String code) {
						//用户调用支付并且验证成功
						Logger.LogError("GalrovelPay ======= 支付成功 :"+txt+" , code :"+code);
						U3dPlugin.Android_BillingCallBack(code, "2");
						if (code.equals("no_ad_pack")) {
							Helper.ShowToast("您已成功去除强制性广告");
						} 
					}

					@Override
					public void payFail(String s,String s1){
						//用户调用支付，但是失败
						Logger.LogError("GalrovelPay ======= 支付失败s="+s);
						Logger.LogError("GalrovelPay ======= 支付失败s1="+s1);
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
