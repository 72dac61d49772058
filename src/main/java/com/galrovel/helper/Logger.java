package com.galrovel.helper;

import android.util.Log;

/**
 * Log output of the plug-in. Debug is the flag that U3dPlugin.onCreate sets and reports to Unity.
 */
public class Logger
{
    private static final String TAG = "Galrovel";

    public static Boolean Debug = false;

    public static void LogError(String strMsg)
    {
        Log.e(TAG, strMsg);
    }
}
