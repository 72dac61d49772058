/*
 * Tests PermissionGranter's numbered permissions. From the answers below, id 0 is
 * WRITE_EXTERNAL_STORAGE, 1 is ACCESS_COARSE_LOCATION and 2 is READ_PHONE_STATE, while 3 reports
 * neither granted nor explanation and 9 is denied. It covers granted and explanation checks,
 * single and multiple requests answered through a request activity, the app settings intent, and
 * the signing certificate strings.
 */
package com.galrovel.runtimepermissionshandler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.Settings;

import com.galrovel.PluginTest;
import com.galrovel.Start;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

public class PermissionGranterTest extends PluginTest {
    /**
     * Unity object that receives every permission answer.
     */
    private static final String LISTENER = "PermissionRequesterListener ";

    /** Android's answer to the request that the fragment made. */
    private void answer(String permission, int result) {
        // Takes the permission request that the fragment started. It fails if none was started or
        // if another activity was started.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{result});
        // Delivers the result for one permission, then runs the main looper so the fragment's
        // callback sends its answer.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, data);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void grantedAndExplanationFollowTheIdsPermission() throws Exception {
        // Only id 2 starts granted, and only id 1 should show an explanation.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_COARSE_LOCATION, true);
        Object[] granted = new Object[4];
        Object[] explain = new Object[4];
        for (int id = 0; id < 4; id++) {
            granted[id] = Start.call("PermissionGranter.isPermissionGranted " + id);
            explain[id] = Start.call("PermissionGranter.showPermissionExplanation " + id);
        }
        // granted is true only for id 2, and explain only for id 1. Id 3 gives false for both.
        assertArrayEquals(new Object[]{false, false, true, false}, granted);
        assertArrayEquals(new Object[]{false, true, false, false}, explain);
    }

    @Test
    public void grantPermissionAsksAndAnswersEachWay() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Id 0 is already granted, so it answers at once and starts no request. The request taken
        // next is for id 1.
        Start.call("PermissionGranter.grantPermission 0");
        Start.call("PermissionGranter.grantPermission 1");
        answer(Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
        Start.call("PermissionGranter.grantPermission 2");
        answer(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_DENIED);
        // Once answered, the request fragments are removed.
        assertEquals(0, activity.getFragmentManager().getFragments().size());
        // Unknown id 9 is denied without any request.
        Start.call("PermissionGranter.grantPermission 9");
        assertEquals(Arrays.asList(LISTENER + "SinglePermissionRequestCallbackInternal 0:PERMISSION_GRANTED",
                LISTENER + "SinglePermissionRequestCallbackInternal 1:PERMISSION_GRANTED",
                LISTENER + "SinglePermissionRequestCallbackInternal 2:PERMISSION_DENIED",
                LISTENER + "SinglePermissionRequestCallbackInternal 9:PERMISSION_DENIED"), received());
    }

    @Test
    public void grantPermissionsAnswersForAll() throws Exception {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Storage is granted but phone state is not, so one request asks only for phone state.
        // Denying it denies the whole call.
        Start.call("PermissionGranter.grantPermissions 0,2");
        answer(Manifest.permission.READ_PHONE_STATE, PackageManager.PERMISSION_DENIED);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // With both granted, the call answers granted with no request.
        Start.call("PermissionGranter.grantPermissions 0,2");
        assertEquals(Arrays.asList(LISTENER + "MultiPermissionRequestCallbackInternal PERMISSION_DENIED",
                LISTENER + "MultiPermissionRequestCallbackInternal PERMISSION_GRANTED"), received());
    }

    @Test
    public void appSettingsAndSigningCertificates() throws Exception {
        // Opens the app's details page in system settings, addressed by a package: URI.
        Start.call("PermissionGranter.showAppSettings");
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.galrovel.drawit", settings.getDataString());
        // Returns one string per signing signature. With none set, the array is empty.
        assertArrayEquals(new String[0], (String[]) Start.call("PermissionGranter.requestPermissions"));
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[]{new Signature("0a1b")};
        // After one signature is set, the call returns the hex text that signature was built from.
        assertArrayEquals(new String[]{"0a1b"}, (String[]) Start.call("PermissionGranter.requestPermissions"));
    }
}
