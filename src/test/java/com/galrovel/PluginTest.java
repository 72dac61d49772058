/*
 * Base for plugin tests. Before each test it launches the app's launcher activity through
 * Start.launch and keeps in launched what Unity received during launch. It then clears the static
 * message list that all tests share, so received() shows only what a test itself caused.
 */
package com.galrovel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** Launches the app as Android does; each test then sees only what Unity receives after launch. */
@RunWith(RobolectricTestRunner.class)
public abstract class PluginTest {
    protected ActivityController<? extends Activity> controller;
    protected Activity activity;
    /** What Unity received as the app launched. */
    protected List<String> launched;

    @Before
    public void launch() throws Exception {
        UnityPlayer.messages.clear();
        controller = Start.launch();
        activity = controller.get();
        launched = received();
        UnityPlayer.messages.clear();
    }

    /**
     * Returns a copy, so messages that arrive later don't change a list the test already holds.
     */
    protected static List<String> received() {
        return new ArrayList<String>(UnityPlayer.messages);
    }

    /**
     * With no active network info, the plugin's calls see the device as offline.
     */
    protected void goOffline() {
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Joins each message logged under the tag into one line, so tests can match with contains. A
     * tag that logged nothing gives an empty string.
     */
    protected static String logged(String tag) {
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
