/*
 * Passes each verbose message unchanged to Android's Log.v under the given tag.
 */
package com.galrovel.android.sdk.user.utils;

import android.util.Log;

public class LogUtils {
	public static void v(String tag, String msg) {
		Log.v(tag, msg);
	}
}
