/*
 * Checks the five values ConfigValueHandler returns for the application context against the values
 * the app's settings hold.
 */
package com.galrovel.android.sdk.user.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class ConfigValueHandlerTest {
    @Test
    public void valuesComeFromTheSettingsFile() {
        Context context = RuntimeEnvironment.getApplication();
        // Comparing whole lists means a single failure shows all five values, in the order of the
        // getters.
        assertEquals(Arrays.asList("gv001", "galrovel196101", "GALROVEL_SDK_KEY_PLACEHOLDER", "alipay", "DrawIt"),
                Arrays.asList(ConfigValueHandler.getChannel(context), ConfigValueHandler.getGameID(context),
                        ConfigValueHandler.getSDKKey(context), ConfigValueHandler.getPayConfigKey(context),
                        ConfigValueHandler.getQQAPP_NAME(context)));
    }
}
