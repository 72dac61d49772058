/*
 * Shows a Yumi banner at the bottom of the Unity activity. onCreate, on the UI thread, adds a
 * full-width, wrap-content FrameLayout anchored bottom-center, creates the static banner bound to
 * that container and attaches the listener from SetBannerListener. ShowBanner requests and resumes
 * the banner and HideBanner dismisses it. Both run on the UI thread and act only once the banner
 * exists. Of the banner's events, only clicks are reported back to Unity, with the code "2".
 */
package com.galrovel.helper.Ads;

import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.yumi.android.sdk.ads.publish.YumiBanner;
import com.yumi.android.sdk.ads.publish.enumbean.AdSize;
import com.yumi.android.sdk.ads.publish.enumbean.LayerErrorCode;
import com.yumi.android.sdk.ads.publish.listener.IYumiBannerListener;
import com.galrovel.helper.Helper;
import com.galrovel.helper.U3dPlugin;

/**
 * Galrovel Banner 广告功能
 * */
public class GalrovelBannerAds {
	private static YumiBanner banner;
	private static IYumiBannerListener yumiBannerListener;
	private static String TAG;
	
	/**
	 * 初始化 banner 广告
	 * */
	public static void onCreate(){
		
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				TAG = GalrovelIEvnValues.TAG;
				FrameLayout adLayout = new FrameLayout(U3dPlugin.getActivity()); 
				FrameLayout.LayoutParams params_adLayout = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT); 
				params_adLayout.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL; 
				// addContentView layers the container on top of the current content instead of
				// replacing it, so the game view stays underneath.
				U3dPlugin.getActivity().addContentView(adLayout,params_adLayout);
		        SetBannerListener();
		        
		        banner = new YumiBanner(U3dPlugin.getActivity(),GalrovelIEvnValues.bannerAdsKey, true);
		        banner.setBannerContainer(adLayout,AdSize.BANNER_SIZE_AUTO, true);
		        banner.setChannelID(Helper.channelID);
				banner.setVersionName(Helper.GetVersion());
		        banner.setBannerEventListener(yumiBannerListener);
			}
		});
	}
	
	/**
	 * 设置 banner 回调监听
	 * */
	private static void SetBannerListener(){
		//Banner 加载
		yumiBannerListener = new IYumiBannerListener() {

		      @Override
		      public void onBannerPrepared() {
		        Log.e(TAG, "Banner 加载成功");
		        
		      }

		      @Override
		      public void onBannerPreparedFailed(LayerErrorCode errorCode) {
		        Log.e(TAG, "Banner 加载失败：" + errorCode.getMsg());
		        
		      }

		      @Override
		      public void onBannerExposure() {
		        Log.e(TAG, "Banner 展示成功");
		        
		      }

		      @Override
		      public void onBannerClosed() {
		        Log.e(TAG, "Banner 关闭");
		        
		      }
		      
		      @Override
		      public void onBannerClicked() {
		        Log.e(TAG, "Banner 点击");
		        U3dPlugin.Android_BannerAdClickCallBack("2");
		      }
		    };
	}
	
	/**
	 * 展示 banner 调用
	 * */
	public static void ShowBanner(){
		
		// This runs on the caller's thread before the runnable, so it also logs when banner is
		// still null because onCreate's runnable has not run yet.
		Log.e(TAG, "ShowBanner:" + banner);
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 if(banner != null){
					      // onCreate never requests an ad, so the first ShowBanner is what starts
					      // loading one; each later call requests again before resuming.
					      banner.requestYumiBanner();
					      banner.resumeBanner();
					    }
			}
		});
	}
	
	/**
	 * 隐藏 banner
	 * */
	public static void HideBanner(){
		
		Log.e(TAG, "HideBanner:" + banner);
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				  if(banner != null){
					      banner.dismissBanner();
					    }
			}
		});
	}
	
	/**
	 * Unlike the show and hide calls, this runs on the caller's thread rather than through
	 * runOnUiThread.
	 */
	public static void onDestroy(){
		if(banner!=null)
		{
			banner.onDestroy();
		}
	}
	
	
}
