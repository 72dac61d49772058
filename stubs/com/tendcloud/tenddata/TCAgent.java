/*
 * Stand-in for the TalkingData analytics SDK (com.tendcloud.tenddata.TCAgent): it sends nothing,
 * and logs each event with its id and parameters under the tag TCAgent.
 */
package com.tendcloud.tenddata;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class TCAgent {
    public static boolean LOG_ON = false;

    public static void init(Context context) {
        Log.i("TCAgent", "init " + context.getPackageName());
    }

    public static void setReportUncaughtExceptions(boolean report) {
    }

    public static void onEvent(Context context, String eventId, String label, Map<String, Object> params) {
        Log.i("TCAgent", "onEvent " + eventId + " " + params);
    }
}
