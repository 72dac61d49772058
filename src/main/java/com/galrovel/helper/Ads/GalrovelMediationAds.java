/*
 * Manages a rewarded Yumi video for Unity. onCreate builds the static media object on the UI
 * thread, starts loading and attaches the listener. ShowMedia stores the caller's tag and plays
 * the video if it is prepared. OpenVideoIsLoad answers Unity with "2" when a video is ready and
 * "1" otherwise. End callbacks pass the stored tag back with "2" for a granted reward and "1" for
 * no reward.
 */
package com.galrovel.helper.Ads;

import android.util.Log;

import com.yumi.android.sdk.ads.publish.YumiMedia;
import com.yumi.android.sdk.ads.publish.listener.IYumiMediaListener;
import com.galrovel.helper.Helper;
import com.galrovel.helper.Logger;
import com.galrovel.helper.U3dPlugin;

/**
 * 用于 Galrovel sdk 视屏广告功能
 * */
public class GalrovelMediationAds {
	private static YumiMedia media;
	private static IYumiMediaListener mediaListener;
	private static String TAG;
	/**
	 * Set when the reward event fires and cleared on close, so onMediaClosed can tell a finished
	 * video from one closed early.
	 */
	private static boolean IsMediaRewarded=false;
	/**
	 * Holds the tag from the latest ShowMedia call and is echoed in every end callback; a second
	 * ShowMedia before the first video closes overwrites it.
	 */
	private static String m_strParam;

	/**
	 * 在 Oncreate() 中调用 初始化视屏
	 * */
	public static void onCreate(){
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				TAG = GalrovelIEvnValues.TAG;
				Logger.LogError("开始初始化视屏了 , channelID :" + Helper.channelID);
				SetYUMIMediaListener();
			     media = new YumiMedia(U3dPlugin.getActivity(),GalrovelIEvnValues.mediationAdsKey);
				
			     media.requestYumiMedia();
			     media.setChannelID(Helper.channelID);
			     media.setVersionName(Helper.GetVersion());
			     media.setMediaEventListner(mediaListener);
			}
		});
		
	}

	/**
	 * 视屏监听回调
	 * */
	private static void SetYUMIMediaListener() {
		
		mediaListener= new IYumiMediaListener() {
			
			@Override
			public void onMediaIncentived() {
		        Log.e(TAG, "视屏奖励回调:");
		        IsMediaRewarded = true;
				// 广告播放完成
				U3dPlugin.Android_PlayVideoADEndCallBack("2", m_strParam);
			}
			
			@Override
			public void onMediaExposure() {
		        Log.e(TAG, "视屏展示成功:");
			}
			
			@Override
			public void onMediaClosed() {
		        Log.e(TAG, "视屏关闭:");
		        // Example: a close after a reward sends nothing here, because "2" was already
		        // sent, while a close without a reward sends "1"; the flag is reset either way for
		        // the next video.
		        if(IsMediaRewarded == false )
	    		{
		        	// 未获得奖励
		        	U3dPlugin.Android_PlayVideoADEndCallBack("1", m_strParam);
	    		}
				IsMediaRewarded = false;
		        
			}
			
			@Override
			public void onMediaClicked() {
		        Log.e("GalrovelYuMiMediaAD", "视屏点击:");
			}
		};
	}
	
	
	/**
	 * 展示视屏广告
	 * */
	public static void ShowMedia(final String strTag) {
		Log.e(TAG, "----------------开始显示视屏了:" + media);
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 if(media != null){
					 m_strParam = strTag;		     
					      if(media.isMediaPrepared())
					      {
					    	  media.showMedia();
					      }
					      else
					      {
					    	  // 视屏未准备好
					    	  U3dPlugin.Android_PlayVideoADEndCallBack("1", m_strParam);
					      }
					    }
			}
		});
	}

	/**
	 * 查询视屏广告是否已加载
	 * */
	public static void OpenVideoIsLoad() {
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				 if(media!= null){
					      boolean isPrepared = media.isMediaPrepared();
					      Logger.LogError("----------------是否有视屏可看》》》》》》:"+isPrepared);
					      if(isPrepared){
					    	  U3dPlugin.Android_GetVideoADCallBack("2");
					      }
					      else{
					    	  U3dPlugin.Android_GetVideoADCallBack("1");
					      }
					    }
			}
		});
	}

	public static void onDestroy(){
		if(media!= null){
		      media.onDestory();
		    }
	}
}
