/*
 * Tests the launcher activity that hosts the Unity player. It checks what launch sends to Unity
 * and sets up. It then checks that each life-cycle step, memory warning and input event is passed
 * to the player's recorded calls, and that plugin entry points still answer after the activity is
 * destroyed.
 */
package com.galrovel.drawit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.galrovel.PluginTest;
import com.galrovel.Start;
import com.galrovel.helper.Helper;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import java.util.Arrays;

public class UnityPlayerActivityTest extends PluginTest {
    /**
     * The player is the first child of the content view.
     */
    private UnityPlayer player() {
        return (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launchShowsThePlayerAndStartsThePlugin() throws Exception {
        // Launch sends exactly two messages: the debug flag, false, and the billing price check
        // answer, 2.
        assertEquals(Arrays.asList("UnityHelper Unity_SetDebugCallBack false",
                "UnityHelper Unity_CheckBillingPriceCallBack 2"), launched);
        assertTrue(player().hasFocus());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player().getLayoutParams().height);
        // Launch fills Helper's game and channel ids from the app's settings.
        assertEquals(Arrays.asList("galrovel196101", "gv001"), Arrays.asList(Helper.gameID, Helper.channelID));
        assertTrue(logged("TCAgent").contains("init"));
        assertTrue(logged("Galrovel").contains("setGalrovelSdkKey"));
    }

    @Test
    public void lifeCycleAndInputReachThePlayer() throws Exception {
        UnityPlayer player = player();
        // Drops the calls the player recorded during launch, so the list below starts at pause.
        player.calls.clear();
        // Each step reaches the player as one call, in this order.
        controller.pause().stop().start().resume().windowFocusChanged(false);
        controller.configurationChange(new Configuration(activity.getResources().getConfiguration()));
        // onLowMemory and TRIM_MEMORY_RUNNING_CRITICAL each give lowMemory, while
        // TRIM_MEMORY_RUNNING_LOW gives none, which is why three calls record two entries.
        activity.onLowMemory();
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW);
        activity.onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL);
        // Key down, key up and a multi-character key event are each injected as KeyEvent.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A));
        activity.dispatchKeyEvent(new KeyEvent(SystemClock.uptimeMillis(), "ab", 0, 0));
        long now = SystemClock.uptimeMillis();
        activity.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        activity.onGenericMotionEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_HOVER_MOVE, 1, 1, 0));
        // Plugin calls made while the player runs add nothing to the player's calls.
        Start.call("U3dPlugin.Android_PermissionsAllow 1");
        Start.call("U3dPlugin.Android_BannerAD");
        // Destroying the activity makes the player quit.
        controller.destroy();
        assertEquals(Arrays.asList("pause", "stop", "start", "resume", "windowFocusChanged false",
                "configurationChanged", "lowMemory", "lowMemory", "injectEvent KeyEvent", "injectEvent KeyEvent",
                "injectEvent KeyEvent", "injectEvent MotionEvent", "injectEvent MotionEvent", "quit"), player.calls);
        UnityPlayer.messages.clear();
        // Even after destroy, the video ad call answers Unity with 1.
        Start.call("U3dPlugin.Android_GetVideoAD");
        assertEquals(Arrays.asList("UnityHelper Unity_GetVideoADCallBack 1"), received());
    }
}
