/*
 * Static helpers for the Unity bridge: they hold the game and channel IDs, read overrides for them
 * from an asset XML file, and query the SIM operator, app version and network state, or show a
 * toast. The query and toast methods reach the system through U3dPlugin.getActivity(), so
 * U3dPlugin.onCreate must have stored the activity before they are called.
 */
package com.galrovel.helper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.galrovel.android.sdk.user.utils.XMLParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

public class Helper
{
    
    /**
     * Empty until SetPlatformType is called; GetPlatformType returns whatever was last stored.
     */
    private static String strPlatformType = "";
    
    /**
     * These defaults stay in effect when the config asset is absent or cannot be read.
     */
    public static String gameID = "galrovel196003";
    
    public static String channelID = "zy013";
    
    // Environment Init
    public static void SetPlatformType(String strType)
    {
        strPlatformType = strType;
    }
    
    public static String GetPlatformType()
    {
       
        String str = "----------------Helper_GetPlatformType():" + strPlatformType;
        
        Logger.LogError(str);
         
        return strPlatformType;
        
    }
    /**
     * Reads GalrovelConfig.xml from assets; a missing file returns early and any parse exception is
     * swallowed, leaving the current IDs.
     */
    public static void SetChannelID(Context context){
    	String TAG = "开始读取ZplayConfig";
    	Log.e(TAG, "is");
    	InputStream is = null;
    	String Xmlpath = "GalrovelConfig.xml";
    	try {
			is = context.getAssets().open(Xmlpath);
			Log.e(TAG, "is");
		} catch (IOException e) {
			e.printStackTrace();
		}
    	if(is==null)return;
		try 
    	{ 
    		
    		Map<String,Object> paraMap = XMLParser.parseXML(is);
    		// A missing "infos" map or key throws a NullPointerException here, which the empty
    		// catch below absorbs before either ID changes.
    		if(((Map<String, String>)paraMap.get("infos")).get("USE_MM_CHANNEL").equals("0"))
    		{
    			gameID = ((Map<String, String>)paraMap.get("infos")).get("GameID");
        		channelID = ((Map<String, String>)paraMap.get("infos")).get("ChannelID");
        		Log.e(TAG, "1111111111channelID");
    		}else{
    			// In this branch only channelID changes; gameID keeps its earlier value.
    			channelID=XMLParser.getMMChannel(context);
    			Log.e(TAG, "222222222222222channelID");
    		}
    		
            
            Log.e("GameID", "gameApplication:---------------------------GameID:"+gameID);
            Log.e("ChannelID", "gameApplication:---------------------------channelID:"+channelID);
            
            
        }
        catch(Exception e)
        {
            
        }
    }
    public static String GetSIMType()
    {
        // The empty string is returned when there is no telephony service, no operator string, or
        // an operator code outside the listed ones.
        String strType = "";
        TelephonyManager manager = (TelephonyManager) U3dPlugin.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        if(manager == null)
        {
            return strType;
        }
        String str = manager.getSimOperator();
        if(str == null)
        {
            return strType;
        }
        if(str != null)
        {
            // The string from getSimOperator is compared exactly against fixed codes; the first
            // three all map to "CM".
            if(str.equals("46000") || str.equals("46002") || str.equals("46007"))
            {
                strType = "CM";
            }
            else if(str.equals("46001"))
            {
                strType = "CU";
            }
            else if(str.equals("46003"))
            {
                strType = "CT";
            }
        }
        String strLog = "----------------Helper_GetSIMType():" + strType;
        Logger.LogError(strLog);
        return strType;
    }
    
    public static String GetVersion()
    {
        String strVersion = "";
        try
        {
            PackageInfo info = Helper.GetPackageInfo();
            if(info != null)
            {
                // versionName comes from this package's own info; any failure leaves the result
                // empty rather than throwing.
                strVersion = info.versionName;
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
        
        String strLog = "----------------Helper_GetVersion():" + strVersion;
        Logger.LogError(strLog);
        return strVersion;
    }
    
    public static boolean isNetwork()
    {
        ConnectivityManager manager = (ConnectivityManager) U3dPlugin.getActivity().getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);   
        if (manager == null) 
        {   
            Logger.LogError("----------------Helper_isNetwork():false");
            return false;   
        }   
        NetworkInfo[] info = manager.getAllNetworkInfo();
        if (info != null && info.length>0) 
        {
            // Returns true at the first network whose state is CONNECTED, after printing the state
            // and type of each one checked; a null or empty array gives false.
            for (int i = 0; i < info.length; i++) 
            {   
                System.out.println(i + "===状态===" + info[i].getState());
                System.out.println(i + "===类型===" + info[i].getTypeName());   
                if (info[i].getState() == NetworkInfo.State.CONNECTED) 
                {
                    Logger.LogError("----------------Helper_isNetwork():true");
                    return true;   
                }   
            }
        }
        Logger.LogError("----------------Helper_isNetwork():false");
        return false;
    }
    
    public static PackageInfo GetPackageInfo()
    {
        PackageInfo info = null;
        try
        {
            // Flag 0 requests only basic package info; on failure the error is logged and null is
            // returned.
            info = U3dPlugin.getActivity().getPackageManager().getPackageInfo(U3dPlugin.getActivity().getPackageName(), 0);
        }
        catch(Exception e)
        {
            Logger.LogError("-----------------获取包名失败："+e.getMessage());
            return info;
        }
        return info;
    }
    

	public static void ShowToast(final String strMes)
	{
		// Toasts must be built on the UI thread, so the work is posted there; strMes is final so
		// the Runnable can capture it.
		U3dPlugin.getActivity().runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				Toast t = Toast.makeText(U3dPlugin.getActivity(), strMes, Toast.LENGTH_SHORT);
				View v =  t.getView();
				// The toast's default view is reused with its background replaced by a stock
				// Android color.
				v.setBackgroundResource(android.R.color.holo_blue_light);
				t.setView(v);
				t.show();
			}
		});
	}
	

}
