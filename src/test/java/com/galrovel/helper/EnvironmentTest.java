/*
 * Tests the entry points that report the environment to Unity: platform type, ids, version,
 * language, permissions, SIM operator type, and the channel read from assets. Fake assets are
 * built as a zip, as an apk holds them, and served through a context wrapper.
 */
package com.galrovel.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.telephony.TelephonyManager;

import com.galrovel.PluginTest;
import com.galrovel.Start;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class EnvironmentTest extends PluginTest {
    /**
     * Holds the zip files that assets() writes. They are removed after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void environmentAnswers() throws Exception {
        // Sets the value that Android_GetPlatformType reports back, "3".
        Helper.SetPlatformType("3");
        // Each call sends exactly one message, so the answers line up with the calls in order.
        for (String call : new String[]{"Android_GetPlatformType", "Android_GetGameID", "Android_GetChannelID",
                "Android_GetVersion", "Android_LanguageType", "Android_RequestPermissions storage", "Android_ExitApp"}) {
            Start.call("U3dPlugin." + call);
        }
        assertEquals(Arrays.asList("UnityHelper Unity_GetPlatformTypeCallBack 3",
                "UnityHelper Unity_GetGameIDCallBack galrovel196101", "UnityHelper Unity_GetChannelIDCallBack gv001",
                "UnityHelper Unity_GetVersionCallBack 1.0.0", "UnityHelper Unity_GetLanguageTypeCallBack 1",
                "UnityHelper Unity_RequestPermissions storage", "UnityHelper Unity_ExitAppCallBack 2"), received());
        // Android_ExitApp answers 2, but the activity is not finished.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void simTypeFollowsTheOperator() throws Exception {
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // 46000, 46002 and 46007 give CM, 46001 gives CU, 46003 gives CT. An empty operator and
        // 46011 give "".
        for (String operator : new String[]{"", "46000", "46002", "46007", "46001", "46003", "46011"}) {
            shadowOf(telephony).setSimOperator(operator);
            Start.call("U3dPlugin.Android_GetSIMType");
        }
        assertEquals(Arrays.asList("", "CM", "CM", "CM", "CU", "CT", ""), answers());
    }

    /**
     * Strips "UnityHelper" and the method name. "UnityHelper Unity_GetSIMTypeCallBack CM" gives
     * "CM", and a message ending in a space gives "".
     */
    private static List<String> answers() {
        List<String> answers = new ArrayList<String>();
        for (String message : received()) {
            answers.add(message.substring(message.indexOf(' ', "UnityHelper ".length()) + 1));
        }
        return answers;
    }

    /** A context whose assets are the given files, as an apk holds them. */
    private Context assets(String... nameAndText) throws Exception {
        // Entries are name and text pairs under assets/. An odd number of arguments throws at
        // nameAndText[i + 1].
        File apk = folder.newFile();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            for (int i = 0; i < nameAndText.length; i += 2) {
                zip.putNextEntry(new ZipEntry("assets/" + nameAndText[i]));
                zip.write(nameAndText[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        final AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is replaced. Everything else comes from the running activity.
        return new ContextWrapper(activity) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
    }

    @Test
    public void channelComesFromTheSettingsOrFromTheMMStore() throws Exception {
        // The settings ask for the channel from mmiap.xml, whose value is trimmed to "3003". The
        // GameID in these settings does not change Helper.gameID.
        String mm = "<config><infos><GameID>g2</GameID><ChannelID>c2</ChannelID>"
                + "<USE_MM_CHANNEL>1</USE_MM_CHANNEL></infos></config>";
        Helper.SetChannelID(assets("GalrovelConfig.xml", mm, "mmiap.xml", "<data><channel> 3003 </channel></data>"));
        assertEquals(Arrays.asList("galrovel196101", "3003"), Arrays.asList(Helper.gameID, Helper.channelID));
        // Without a settings file the channel stays "3003", not the store file's 4004.
        Helper.SetChannelID(assets("mmiap.xml", "<data><channel>4004</channel></data>"));
        assertEquals("3003", Helper.channelID);
    }
}
