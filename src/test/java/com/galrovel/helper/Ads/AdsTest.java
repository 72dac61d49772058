/*
 * Tests the ad entry points once ads are allowed, each one reporting back to Unity. They cover the
 * interstitial that is checked, shown and closed with back, the banner placed at the bottom that
 * takes clicks and closes, the rewarded video with its reload, and the debug call that logs the ad
 * keys.
 */
package com.galrovel.helper.Ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.galrovel.PluginTest;
import com.galrovel.Start;
import com.galrovel.helper.U3dPlugin;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;

public class AdsTest extends PluginTest {
    /**
     * Runs after the base class's launch, so each test starts with ads allowed.
     */
    @Before
    public void allowAds() throws Exception {
        Start.call("U3dPlugin.Android_PermissionsAllow 1");
    }

    /**
     * The banner container is the last child added to the content view.
     */
    private FrameLayout bannerContainer() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (FrameLayout) content.getChildAt(content.getChildCount() - 1);
    }

    @Test
    public void interstitialShowsAndCloses() throws Exception {
        Start.call("U3dPlugin.Android_CheckInterstitialAd");
        // Checking gives one answer, and closing with back gives a second. Showing itself sends
        // nothing.
        Start.call("U3dPlugin.Android_InterstitialAD 1");
        U3dPlugin.onBackPressed();
        assertEquals(Arrays.asList("UnityHelper Unity_GetInterstitialADADCallBack 2",
                "UnityHelper Unity_InterstitialFinishedADCallBack 2"), received());
    }

    @Test
    public void bannerShowsAtTheBottomTakesClicksAndCloses() throws Exception {
        FrameLayout container = bannerContainer();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) container.getLayoutParams()).gravity);
        Start.call("U3dPlugin.Android_BannerAD");
        // Showing adds one banner view to the container, and closing removes it.
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0).performClick());
        Start.call("U3dPlugin.Android_CloseBannerAD");
        assertEquals(0, container.getChildCount());
        // Only the click reaches Unity. Showing and closing send no message.
        assertEquals(Arrays.asList("UnityHelper Unity_BannerAdClickCallBack 2"), received());
    }

    @Test
    public void videoRewardsWhenReadyAndNotBeforeItLoadsAgain() throws Exception {
        // Start.call idles the main looper after the call, so the first video is ready and playing
        // it answers 2|hint.
        Start.call("U3dPlugin.Android_GetVideoAD");
        U3dPlugin.Android_PlayVideoAD("hint");
        // These direct calls run without idling the looper, so the reload is still pending. The
        // check answers 1 and playing answers 1|coins.
        U3dPlugin.Android_GetVideoAD();
        U3dPlugin.Android_PlayVideoAD("coins");
        // Running the queued work completes the reload, so the next play answers 2|coins.
        shadowOf(Looper.getMainLooper()).idle();
        U3dPlugin.Android_PlayVideoAD("coins");
        assertEquals(Arrays.asList("UnityHelper Unity_GetVideoADCallBack 2", "UnityHelper Unity_PlayVideoADEndCallBack 2|hint",
                "UnityHelper Unity_GetVideoADCallBack 1", "UnityHelper Unity_PlayVideoADEndCallBack 1|coins",
                "UnityHelper Unity_PlayVideoADEndCallBack 2|coins"), received());
    }

    @Test
    public void debuggingGetsTheKeysChannelAndVersion() throws Exception {
        Start.call("U3dPlugin.Android_DebuggingAds");
        // The debug call logs the three ad keys, an empty native key, the channel and the version
        // under the YumiAds tag.
        assertTrue(logged("YumiAds").contains("startDebugging banner=YOUR_BANNER_ADS_KEY interstitial="
                + "YOUR_INTERSTITIAL_ADS_KEY media=YOUR_MEDIATION_ADS_KEY native= channel=gv001 version=1.0.0"));
    }
}
