/*
 * Billing stand-in for the maker's pay SDK facade (com.galrovel.android.sdk.user.Galrovel): no
 * payment is made. pay answers unpaid through payFail, unless a test's own call to answerPaid has
 * set it to pay; then it answers paySuccess with an order id and the product code.
 */
package com.galrovel.android.sdk.user;

import android.app.Activity;
import android.util.Log;

import com.galrovel.android.sdk.user.callback.GalrovelPayCallback;

import java.util.UUID;

public class Galrovel {
    private static boolean paid = false;

    /** For tests only: no start, setting or example calls it. */
    public static void answerPaid(boolean answer) {
        paid = answer;
    }

    public static void initGalrovelOnlineSDK(Activity activity) {
        Log.i("Galrovel", "initGalrovelOnlineSDK");
    }

    public static void setGalrovelSdkKey(String key) {
        Log.i("Galrovel", "setGalrovelSdkKey " + key);
    }

    public static void pay(Activity activity, String payType, String gameName, String gameCode, String title,
                           String price, String productCode, GalrovelPayCallback callback) {
        String orderId = UUID.randomUUID().toString();
        if (paid) {
            callback.paySuccess(orderId, productCode);
        } else {
            callback.payFail(orderId, "unpaid: billing stand-in");
        }
    }
}
