/*
 * Bridges the Unity game and the Android side through static methods: Unity calls the Android_
 * methods, and results go back by SendMessage to methods named Unity_...CallBack on the object
 * "UnityHelper". onCreate stores the host activity in a static field that the helper package reads
 * through getActivity, loads the IDs, and starts the analytics, code redemption and payment
 * modules. Ad modules start only when Android_PermissionsAllow is called and are torn down in
 * onDestroy. Many entry points only log, and several answer at once with fixed values instead of
 * querying anything.
 */
package com.galrovel.helper;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.unity3d.player.UnityPlayer;
import com.galrovel.helper.Ads.GalroVelInterstitialAds;
import com.galrovel.helper.Ads.GalrovelBannerAds;
import com.galrovel.helper.Ads.GalrovelDebuggingAds;
import com.galrovel.helper.Ads.GalrovelMediationAds;
import com.galrovel.helper.Analytics.AnalyticsManager;
import com.galrovel.helper.Convert.GalrovelConvert;
import com.galrovel.helper.Pay.GalrovelPay;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

public class U3dPlugin
{
    /**
     * Assigned only in onCreate; before that getActivity logs an error and returns null, so
     * callers such as Helper.isNetwork would throw a NullPointerException.
     */
    private static Activity m_pActivity = null;
   
    public static boolean IsPermissionsAllow = false;
    public static Activity getActivity() 
    {
        if(m_pActivity != null) 
        {
            return m_pActivity;
        }
        else
        {
            Logger.LogError("Activity is NULL !!!");
            return null;
        }
    }

    // Life Cycle
    public static void onCreate(Activity activity) 
    {
        // Activity
        m_pActivity = activity;    
        // GameID and ChannelID from assets/GalrovelConfig.xml, before anything reads them
        Helper.SetChannelID(activity);
        // Logger.Debug
        Logger.Debug = false;
        // closeDialog
        closeAndroidPDialog();
        
        // Logger.Debug was just set to false, so Unity receives the string "false"; calling
        // toString on it means Debug is a boxed Boolean.
        SendMessage("Unity_SetDebugCallBack", Logger.Debug.toString());
        
        // Sent on every start with the fixed value "2", before any payment module is set up.
        SendMessage("Unity_CheckBillingPriceCallBack", "2");
        
        // 统计
        AnalyticsManager.onCreate();
        GalrovelConvert.onCreate();
        // initProducts follows onCreate, so the pay module is set up before its products are
        // initialised.
        GalrovelPay.onCreate();
        GalrovelPay.initProducts();
    }
    
    public static void onStart() 
    {
    }
    
    public static void onStop() 
    {
    }
    
    public static void onResume() 
    {
    }
    
    public static void onPause()
    {
    }
    
    public static void onDestroy() 
    {
    	// Only the three ad modules get a teardown call; the analytics, convert and pay modules
    	// started in onCreate get none here.
    	GalroVelInterstitialAds.onDestroy();
    	GalrovelMediationAds.onDestroy();
    	GalrovelBannerAds.onDestroy();
    }
    
    // onBackPressed
    public static void onBackPressed() 
    {
    	// Back presses reach only the interstitial module; UnityPlayerActivity above has no
    	// onBackPressed override that calls this.
    	GalroVelInterstitialAds.onBackPressed();
    }
    
    public static void onActivityResult(int requestCode, int resultCode, Intent data) 
    {
    }
    
    public static void onConfigurationChanged(Configuration newConfig) 
    {
    }
    
    public static void onWindowFocusChanged(boolean hasFocus) 
    {
    }
    
    // Suppresses the hidden API warning dialog shown on Android P
    private static void closeAndroidPDialog(){
        // Each reflective step sits in its own try, so a missing class, member or field on a given
        // Android version only prints a stack trace and the second block still runs.
        try {
            // Looks up the private String constructor of the nested PackageParser.Package class
            // and marks it accessible; nothing is constructed.
            Class<?> aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            // currentActivityThread is static, so invoke takes null as the receiver and returns
            // the process's ActivityThread instance.
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            // The flag is set on the instance returned by currentActivityThread, making the
            // runtime treat the warning as already shown.
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    // Unity:SendMessage-----------------------------------------------------------
    // Unity  SendMessage
    public static void SendMessage(String strFunName, String strData)
    {
        String str = "----------------SendMessage():" + strFunName + ";" + strData;
        Logger.LogError(str);
        // Every callback targets the GameObject "UnityHelper", with strFunName naming the method
        // invoked on it and strData as its single argument; UnitySendMessage carries only strings,
        // so numbers and flags travel as text.
        UnityPlayer.UnitySendMessage("UnityHelper", strFunName, strData);
    }
    
    //Unity:Environment--------------------------------------------------------------------------
    public static void Android_GetPlatformType()
    {
        // Each getter below follows the same pattern: read a value, log it, and hand it to Unity
        // through SendMessage rather than as a return value.
        String str = Helper.GetPlatformType();
        String strLog = "----------------Android_GetPlatformType():" + str;
        Logger.LogError(strLog);
        SendMessage("Unity_GetPlatformTypeCallBack", str);
        
    }
    
    // GetGameID
    public static void Android_GetGameID()
    {
        // gameID and channelID hold whatever SetChannelID left during onCreate, or the defaults
        // declared in Helper.
        String str = Helper.gameID;
        String strLog = "----------------Android_GetGameID():" + str;
        Logger.LogError(strLog);
        SendMessage("Unity_GetGameIDCallBack", str);
    }
    
    // GetChannelID
    public static void Android_GetChannelID()
    {
        String str = Helper.channelID;
        String strLog = "----------------Android_GetChannelID():" + str;
        Logger.LogError(strLog);
        SendMessage("Unity_GetChannelIDCallBack", str);
    }
    
    public static void Android_GetSIMType()
    {
        String str = Helper.GetSIMType();
        String strLog = "----------------Android_GetSIMType():" + str;
        Logger.LogError(strLog);
        SendMessage("Unity_GetSIMTypeCallBack", str);
    }
    
    public static void Android_GetVersion()
    {
        String str = Helper.GetVersion();
        String strLog = "----------------Android_GetVersion():" + str;
        Logger.LogError(strLog);
        SendMessage("Unity_GetVersionCallBack", str);
    }
    
    // LanguageType
    private static void Android_LanguageType()
    {
         //当前系统语言
         String language = Locale.getDefault().getLanguage();
         //当前国家
         String country = Locale.getDefault().getCountry();
     
         // The reply is the fixed "1" whatever the locale is; language and country only go to the
         // log.
         String strPar = "1";
         SendMessage("Unity_GetLanguageTypeCallBack", strPar);
         String strLog = "----------------Current_LanguageType():" + language + "-" + country;
         Logger.LogError(strLog);
    }
    
    // PermissionsAllow
    public static void Android_PermissionsAllow(String status) 
    {
	 	String str = "---------------------Android_PermissionsAllow():" + status;
		Logger.LogError(str);
        // The status argument is only logged; all three ad modules are created on every call,
        // whatever its value.
        GalrovelBannerAds.onCreate();
        GalroVelInterstitialAds.onCreate();
        GalrovelMediationAds.onCreate();
		
    }
    
    public static void Android_RequestPermissions(String status)
    {
        String str = "----------------Android_RequestPermissions():" + status;
        Logger.LogError(str);
        
        // Passes status straight back to Unity under "Unity_RequestPermissions", with no
        // permission request made on the Android side.
        SendMessage("Unity_RequestPermissions", status);
    }
    //------------------------------------------------------------------//
    
    // BillingPrice
    public static void Android_BillingPrice()
    {
    	String strBillingPrice = "";
    	// Builds entries of "id,price" joined by "|", with no "|" after the last, giving
    	// "drawit_vip,¥38.00|drawit_monthly,¥100.00|drawit_remove_ads,¥18.00".
    	strBillingPrice += "drawit_vip" + "," + "¥38.00" +"|";
    	strBillingPrice += "drawit_monthly" + "," + "¥100.00" +"|";
    	strBillingPrice += "drawit_remove_ads" + "," + "¥18.00";
        
        Android_BillingPriceCallBack(strBillingPrice);
    }
    
    public static void Android_BillingPriceCallBack(String strBillingPrice)
    {
        String str1 = "----------------Android_BillingPriceCallBack():" + strBillingPrice;
        Logger.LogError(str1);
        SendMessage("Unity_BillingPriceCallBack", strBillingPrice);
    }
    
    // Billing
    public static void Android_Billing(String strBillingID)
    {
        String str = "----------------Android_Billing():" + strBillingID;
        Logger.LogError(str);
        
        // 执行支付
        GalrovelPay.GalrovelPayBilling(strBillingID);

        
    }
    
    public static void Android_BillingCallBack(String strBillingID, String status)
    {
        String strLog = "----------------Android_BillingCallBack():" + strBillingID + "|" + status;
        Logger.LogError(strLog);
        // Unity receives the id and status joined by "|", so strBillingID "drawit_vip" with status
        // "done" gives "drawit_vip|done".
        SendMessage("Unity_BillingCallBack", strBillingID + "|" + status);
    }
    
    //------------------------------------------------------------------//
    public static void Android_ConvertCode(String strCode)
    {
        String str = "----------------Android_ConvertCode():" + strCode;
        Logger.LogError(str);
        
        // 执行兑换
        if(Helper.isNetwork())
        {
            GalrovelConvert.CreateConvert(strCode);
        }
        else
        {
        	Android_ConvertCodeCallBack("1", "1", "1");
        	Helper.ShowToast("请您链接网络后重试");
        }
        
    }
    
    public static void Android_ConvertCodeCallBack(String code,
                                                   String status,
                                                   String strMsg)
    {
        // Reuses the strMsg parameter to hold the joined "code|status|message" string, such as
        // "1|1|1" from the offline path above.
        strMsg = code + "|" + status + "|" + strMsg;
        String str = "----------------Android_ConvertCodeCallBack():" + strMsg;
        Logger.LogError(str);
        SendMessage("Unity_ConvertCodeCallBack", strMsg);
    }
    
    //------------------------------------------------------------------//
    // RecommendAD
    public static void Android_ShowRecommend()
    {
        String str = "----------------Android_ShowRecommend():";
        Logger.LogError(str);
    }
    
    public static void Android_CheckInterstitialAd(){
    	String str = "----------------Android_CheckInterstitialAd():";
        Logger.LogError(str);
        // Answers at once with "2" without asking any ad module.
        Android_GetInterstitialADADCallBack("2");
    }
    
    public static void Android_GetInterstitialADADCallBack(String value){
    	 Logger.LogError("----------------Android_GetInterstitialADADCallBack():"+value);
         SendMessage("Unity_GetInterstitialADADCallBack", value);
    }
    
    public static void Android_InterstitialAD(String value)
    {
        String str = "----------------Android_PopAD():";
        Logger.LogError(str);
        GalroVelInterstitialAds.ShowPopAD();
    }
    
    public static void Android_InterstitialFinishedADCallBack(String value)
    {
        Logger.LogError("----------------Android_InterstitialFinishedADCallBack():"+value);
        SendMessage("Unity_InterstitialFinishedADCallBack", value);
    }
    
    //------------------------------------------------------------------//
    public static void Android_BannerAD()
    {
        String str = "----------------Android_BannerAD():";
        Logger.LogError(str);
        GalrovelBannerAds.ShowBanner();
    }
    
    public static void Android_CloseBannerAD()
    {
        String str = "----------------Android_CloseBannerAD():";
        Logger.LogError(str);
        GalrovelBannerAds.HideBanner();
    }
    
    public static void Android_BannerADCallBack(String value)
    {
        String str = "----------------Android_PlayVideoADEndCallBack():" + value;
        Logger.LogError(str);
        SendMessage("Unity_BannerADCallBack", value);
    }
    
    
    public static void Android_BannerAdClickCallBack(String value)
    {
        String str = "----------------Unity_BannerAdClickCallBack():" + value;
        Logger.LogError(str);
        SendMessage("Unity_BannerAdClickCallBack", value);
    }
    
// NativeAd
    public static void Android_NativeAd()
    {
        String str = "----------------Android_NativeAd():";
        Logger.LogError(str);
    }
    
    public static void Android_NativeCloseAd()
    {
        String str = "----------------Android_NativeCloseAd():";
        Logger.LogError(str);
    }
    

    //------------------------------------------------------------------//
    public static void Android_GetVideoAD()
    {
        String str = "----------------Android_GetVideoAD()>>>>>>>>>>>>>>>>>>>>>>>>:";
        Logger.LogError(str);
        
        // Nothing is sent to Unity here, unlike Android_CheckInterstitialAd, which answers at
        // once.
        GalrovelMediationAds.OpenVideoIsLoad();
    }
    
    public static void Android_GetVideoADCallBack(String value)
    {
        String str = "----------------Android_GetVideoADCallBack():" + value;
        Logger.LogError(str);
        SendMessage("Unity_GetVideoADCallBack", value);
    }
    
    public static void Android_PlayVideoAD(String value)
    {
        String str = "----------------Android_PlayVideoAD():";
        Logger.LogError(str);
        // value is passed to ShowMedia unchanged, whereas Android_InterstitialAD does not pass its
        // value on.
        GalrovelMediationAds.ShowMedia(value);
    }
    
    public static void Android_PlayVideoADEndCallBack(String strKey,String strValue)
    {
    	// Joins key and value with "|", so strKey "reward" and strValue "1" give "reward|1".
    	String strLog = strKey + "|" + strValue;
        Logger.LogError("----------------Android_PlayVideoADEndCallBack():" + strLog);
        SendMessage("Unity_PlayVideoADEndCallBack", strLog);
    }
    
    // DebuggingAds
    public static void Android_DebuggingAds()
    {
        String str = "----------------Android_DebugPlayAD():";
        Logger.LogError(str);
        
        GalrovelDebuggingAds.ShowDebuggingAds();
    }
    
    // EventStatistics
    public static void Android_EventStatistics(String str)
    {
        String str0 = "----------------Android_EventStatistics():" + str;
        Logger.LogError(str0);
        try {
        	// Events are dropped when offline; the try catches anything thrown by the connectivity
        	// check or the analytics call, so the call from Unity does not throw.
        	if(Helper.isNetwork())    
        	{
        		AnalyticsManager.AnalyticsEvent(str);
        	}
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    public static void Android_ExitApp()
    {
        String str = "----------------Android_ExitApp():";
        Logger.LogError(str);
        // Replies "2" at once; no code here finishes the app.
        Android_ExitAppCallBack("2");
    }
    
    public static void Android_ExitAppCallBack(String value)
    {
        String str = "----------------Android_ExitAppCallBack():";
        Logger.LogError(str);
        SendMessage("Unity_ExitAppCallBack", value);
    }
    
    public static void Android_Login(String value)
    {
        String str = "----------------Android_Login():";
        Logger.LogError(str);

    }

    public static void Android_LoginOut(String value)
    {
    	Logger.LogError("----------------Android_LoginOut():" + value);
    }
	public static void Android_LoginCallBack(String value)
	{
		Logger.LogError("----------------Unity_LoginCallBack():" + value);
		 SendMessage("Unity_LoginCallBack", value);
	}
	

	
	// unity pause
	 public static void Android_GamePause()
	 {
		 
		 Logger.LogError("----------------Android_GamePause()");
	 }
	 public static void Android_ShowAchievement()
	 {
		 Logger.LogError("----------------Android_ShowAchievement()");
	 }

	 // 第一个数是唯一标示id ，第二个是增加值
	 public static void Android_IncrementAchievement(String status)
	 {
		  Logger.LogError("----------------Android_IncrementAchievement():" + status);
		  // split takes a regex, so "|" must be escaped; "ach_1|5" gives ["ach_1", "5"]. Input
		  // without "|" throws ArrayIndexOutOfBoundsException at array[1], and a non-integer
		  // second part throws NumberFormatException, and neither is caught.
		  String[] array = status.split("\\|");//分割字符
		
		  Logger.LogError("----------------Android_IncrementAchievement( my_incremental_achievment_id= "+array[0] + " , my_Incrementvalue= "+ Integer.parseInt(array[1])+ " ):   "+status);
		
	 }
	 public static void Android_UnLockAchievement(String status)
	 { 
		 Logger.LogError("----------------Android_UnLockAchievement:  "+status);
	 }
	 public static void Android_ShowLeaderboards(String status)
	 {
			 Logger.LogError("----------------Android_ShowLeaderboards()"+status);
	 }
	 // 第一个数是唯一标示id ，第二个Score值
		 public static void Android_CommitScore(String status)
		 {
			  Logger.LogError("----------------Android_ShowLeaderboards()");
			  String[] array = status.split("\\|");//分割字符
			  
			  // Same format as Android_IncrementAchievement, but the score is parsed as a long, so
			  // "board_1|3000000000" works where int parsing would overflow.
			  Logger.LogError("----------------Android_CommitScore( My_LEADERBOARD_ID= "+array[0] + " , Score= "+ Long.parseLong(array[1])+ " ):   "+status);
		}
		 public static void Android_GetFriends()
		 {
				 Logger.LogError("----------------Android_GetFriends():");
		 }
		 
		 public static void Android_AddFriends()
		 {
				 Logger.LogError("----------------Android_AddFriends():");
		 }
		 
		 public static void Android_RatrPanel()
		 {
				 Logger.LogError("----------------Android_RatrPanel():");
		 }

		 
		//-----------------------------------------------//
		 public static void Android_CloudPostSaveFile(String strLevel)
		 {
			 	Logger.LogError("-----------------Android_CloudPostSaveFile():" + strLevel);
		 }
		 
		 public static void Android_CloudPostSaveFileCallBack(String strLevel)
		 {
			 	Logger.LogError("----------------Android_ICloudEditDocCallBack():" + strLevel);
				// Echoes strLevel back to Unity unchanged.
				SendMessage("Unity_CloudPostSaveFileCallBack", strLevel);
		 }
		 
		 public static void Android_CloudPostLoadFileCallBack(String value)
		 {
				// The value is forwarded without logging, unlike the other callbacks.
				SendMessage("Unity_CloudPostLoadFileCallBack", value);
		 }
		
		 public static void Android_CloudPostLoadFile(String name)
		 {
		 }
		 public static void Android_CloudCheckFile(String name)
		 {
		 }
}
