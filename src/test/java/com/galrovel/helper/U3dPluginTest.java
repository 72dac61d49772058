/*
 * Tests the analytics and logging-only entry points. Events are recorded as name|value pairs only
 * while online. Achievements, scores and the remaining entry points only write to the log and send
 * nothing to Unity.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galrovel.PluginTest;
import com.galrovel.Start;

import org.junit.Test;

import java.util.Collections;

public class U3dPluginTest extends PluginTest {
    @Test
    public void eventsGoToAnalyticsOnlyOnline() throws Exception {
        // "level|3" is recorded as event level|3 with the map {level=3}.
        Start.call("U3dPlugin.Android_EventStatistics level|3");
        // A value without "|" records no event.
        Start.call("U3dPlugin.Android_EventStatistics malformed");
        goOffline();
        // Offline, nothing is recorded.
        Start.call("U3dPlugin.Android_EventStatistics level|4");
        // Removes the init lines logged at launch, leaving only the events.
        assertEquals("onEvent level|3 {level=3}\n", logged("TCAgent").replaceAll("init.*\n", ""));
    }

    @Test
    public void achievementsAndOtherEntryPointsOnlyLog() throws Exception {
        // Both calls split their argument at "|" and log the two parts.
        Start.call("U3dPlugin.Android_IncrementAchievement ach_1|5");
        Start.call("U3dPlugin.Android_CommitScore board_1|12000");
        String[] logging = {"ShowRecommend", "NativeAd", "NativeCloseAd", "Login", "LoginOut", "GamePause",
                "ShowAchievement", "UnLockAchievement", "ShowLeaderboards", "GetFriends", "AddFriends", "RatrPanel",
                "CloudPostSaveFile"};
        // Every one of these is called with "x" and must log its own name.
        for (String name : logging) {
            Start.call("U3dPlugin.Android_" + name + " x");
        }
        Start.call("U3dPlugin.Android_CloudPostLoadFile x");
        Start.call("U3dPlugin.Android_CloudCheckFile x");
        String log = logged("Galrovel");
        assertTrue(log.contains("my_incremental_achievment_id= ach_1 , my_Incrementvalue= 5 "));
        assertTrue(log.contains("My_LEADERBOARD_ID= board_1 , Score= 12000 "));
        for (String name : logging) {
            assertTrue(name, log.contains("Android_" + name));
        }
        // None of these entry points sends anything to Unity.
        assertEquals(Collections.emptyList(), received());
    }
}
