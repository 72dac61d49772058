/*
 * Wraps a Yumi interstitial ad for the Unity plugin. onCreate builds the shared static
 * interstitial on the UI thread, attaches the listener from SetInterstitialListener and starts a
 * load request. ShowPopAD later displays it on the UI thread. The listener reports back to Unity
 * only when the ad is closed, passing "2" to U3dPlugin. onDestroy and onBackPressed forward
 * Activity lifecycle events to the same instance, so onCreate must have run first.
 */
package com.galrovel.helper.Ads;

import android.util.Log;

import com.yumi.android.sdk.ads.publish.YumiInterstitial;
import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.yumi.android.sdk.ads.publish.listener.IYumiInterstititalListener;
import com.galrovel.helper.Helper;
import com.galrovel.helper.Logger;
import com.galrovel.helper.U3dPlugin;

/**
 * 用于 Galrovel sdk 插屏广告功能
 * */
public class GalroVelInterstitialAds {
	/**
	 * Shared by every static method and null until onCreate's UI-thread runnable has run, which is
	 * why ShowPopAD and onDestroy check it before use.
	 */
	private static YumiInterstitial interstitial;
	private static String TAG;
	
	private static IYumiInterstititalListener interstitialListener;
	
	/**
	 * 在 Oncreate() 中调用 初始化插屏
	 * */
	public static void onCreate(){
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				TAG = GalrovelIEvnValues.TAG;
				Logger.LogError("开始初始化插屏了, channelID :" + Helper.channelID);
				
				// The listener has to exist before setInterstitialEventListener below reads the
				// field, or a null listener would be attached.
				SetInterstitialListener();
				interstitial = new YumiInterstitial(U3dPlugin.getActivity(),GalrovelIEvnValues.interstitialAdsKey, true);
				interstitial.requestYumiInterstitial();
				interstitial.setChannelID(Helper.channelID);
				interstitial.setVersionName(Helper.GetVersion());
				interstitial.setInterstitialEventListener(interstitialListener);
			}
		});
		
	}
	
	/**
	 * 设置插屏回调的监听
	 * */
	private static void SetInterstitialListener(){
		interstitialListener = new IYumiInterstititalListener() {
			
			@Override
			public void onInterstitialPrepared() {
		        Log.e(TAG, "插屏加载成功");
		        
			}
			
			@Override
			public void onInterstitialPreparedFailed(LayerErrorCode errorCode) {
		        Log.e(TAG, "插屏加载失败:"+errorCode);
		        
			}
			
			@Override
			public void onInterstitialExposureFailed() {
		        
			}
			
			@Override
			public void onInterstitialExposure() {
		        Log.e(TAG, "插屏展示成功");
		        
			}
			
			@Override
			public void onInterstitialClicked() {
		        Log.e(TAG, "插屏被点击");
		        
			}
			
			@Override
			public void onInterstitialClosed() {
		        Log.e(TAG, "插屏关闭");
		        // Closing is the only event forwarded to Unity; load successes, load failures,
		        // exposures and clicks are only logged, and exposure failures are ignored.
		        U3dPlugin.Android_InterstitialFinishedADCallBack("2");
			}
		};
	}
	
	/**
	 * 展示插屏广告
	 * */
	public static void ShowPopAD(){
		
		Log.e(TAG, "开始展示插屏了:"+interstitial);
		
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 if(interstitial != null){
				      interstitial.showInterstitial(false);
				    }
			}
		});
	}
	
	
	/***对应Activity生命周期**/
	public static void onDestroy(){
		if(interstitial!= null){
			interstitial.onDestory();
		}
	}
	
	public static void onBackPressed(){
		if(interstitial.onBackPressed()){
			
		}
	}
	
}
