/*
 * Starts analytics in onCreate and forwards Unity events to TalkingData's TCAgent. InitializeTD
 * turns on TCAgent logging, registers the activity and enables uncaught-exception reporting.
 */
package com.galrovel.helper.Analytics;

import com.tendcloud.tenddata.TCAgent;
import com.galrovel.helper.U3dPlugin;

import java.util.HashMap;
import java.util.Map;

/**
 * 统计广告分析初始化
 * 以及事件重写
 * */
public class AnalyticsManager {
	
	
	private static String TAG = "= AnalyticsManager =";
	
	/**初始化 统计广告*/
	public static void onCreate(){
		InitializeFlurry();
		InitializeAppsFlyer();
		InitFaceBook();
		InitializeTD();
	}
	
	/**初始化 TD 统计*/
	private static void InitializeTD(){
		TCAgent.LOG_ON = true;
		TCAgent.init(U3dPlugin.getActivity());
		TCAgent.setReportUncaughtExceptions(true);
	}
	
	
	private static void InitializeAppsFlyer(){
		SetConversionListener();
	}
	
	private static void InitFaceBook(){
	}
	
	/**初始化 flurry*/
	private static void InitializeFlurry(){
	}
	
	private static void SetConversionListener(){
	}
	
	/**
	 * 事件统计
	 * @param strEvent 解析后的 Event 值 key|value
	 * */
	public static void AnalyticsEvent(String strEvent)
	{
		// The input needs a '|': "level|5" gives the name "level" and the parameter "5". A string
		// without a '|' yields one element, so eventData[1] throws.
		String[] eventData = strEvent.split("\\|");
	      String eventName = eventData[0];
	    String parameter = eventData[1];
	    
	    /**TD 统计**/
	    Map<String, Object> mapTD = new HashMap<String, Object>();  
	    mapTD.clear();  
	    mapTD.put(eventName, parameter);  
	    // The whole raw string is used as the event ID, and the name/parameter pair is sent as the
	    // map's single entry.
	    TCAgent.onEvent(U3dPlugin.getActivity(), strEvent,"", mapTD);
	}
}
