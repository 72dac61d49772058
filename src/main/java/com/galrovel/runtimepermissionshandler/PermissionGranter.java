package com.galrovel.runtimepermissionshandler;

import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

/***
 * Class containing the methods to handle the permissions from Unity 
 */

public class PermissionGranter {
	
	// Static methods for the Unity interface
	

	/***
	 * Retrieves the query permission
	 * @param permissionId an integer representing the permission
	 * @return the string representing the permissionId
	 */
	public static String getPermissionStringFromEnumInt(int permissionId) throws Exception {
		switch (permissionId) {
			case 0:
				return android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
			case 1:
				return android.Manifest.permission.ACCESS_COARSE_LOCATION;
			case 2:
				return android.Manifest.permission.READ_PHONE_STATE;
			default:
				Log.e("PermissionGranter", "Error. Unknown permission " + permissionId);
				throw new Exception(String.format("Error. Unknown permission %d", permissionId));
		}
	}
	
	/***
	 * Retrieves the signing certificates of the application.
	 * @return the signatures as char strings, or an empty array on failure
	 */
	public static String[] requestPermissions() {
		try {
			Activity activity = UnityPlayer.currentActivity;
			PackageInfo info = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_SIGNATURES);
			String[] signatures = new String[info.signatures.length];
			for (int i = 0; i < info.signatures.length; i++) {
				Signature signature = info.signatures[i];
				signatures[i] = signature.toCharsString();
			}
			return signatures;
		} catch (Exception e) {
			Log.w("PermissionGranter", String.format("Received an exception: %s", e.getMessage()));
		}
		
		return new String[0];
	}
	
	/***
	 * Check if permission is granted.
	 * @param permissionId the permission to check
	 * @return true if permission is granted
	 */
	public static boolean isPermissionGranted(int permissionId) {
		// Android doesn't have runtime permissions before 6
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
			return true;
		
		try {
			Activity activity = UnityPlayer.currentActivity;
			String permissionString = getPermissionStringFromEnumInt(permissionId);
			boolean result = activity.checkCallingOrSelfPermission(permissionString) == PackageManager.PERMISSION_GRANTED;
			Log.i("PermissionGranter", String.format(permissionString + " permission state: " + result));
			return result;
		} catch (Exception e) {
			Log.w("PermissionGranter", String.format("Unable to request permission: %s", e.getMessage()));
			return false;
		}
	}
	
	
	
	/***
	 * Check whether a rationale should be shown before requesting the permission.
	 * @param permissionId permission needed
	 * @return true if the rationale should be shown
	 */
	public static boolean showPermissionExplanation(int permissionId) {
		if (!isPermissionGranted(permissionId) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			try {
				Activity activity = UnityPlayer.currentActivity;
				String permissionString = getPermissionStringFromEnumInt(permissionId);
				return activity.shouldShowRequestPermissionRationale(permissionString);
			} catch (Exception e) {
				Log.w("PermissionGranter", String.format("Unable to request permission: %s", e.getMessage()));
			}
		}
		return false;
	}
	
	/***
	 * Request the permission to the activity using a new Fragment.
	 * Will wait for the user to decide to grant or not the permission
	 * @param permissionId permission needed
	 */
	public static void grantPermission(int permissionId) {

		Log.i("PermissionGranter", "grantPermission " + permissionId);
		// Android doesn't have runtime permissions before 6
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			Log.i("PermissionGranter", "Build.VERSION.SDK_INT < 23 (" + Build.VERSION.SDK_INT + ")");
			SendUnityResult(new int[]{permissionId}, true);
			return;
		}
				
		try {
			Activity activity = UnityPlayer.currentActivity;


			if (isPermissionGranted(permissionId)) {
				Log.i("PermissionGranter", "already granted");
				SendUnityResult(new int[]{permissionId}, true);
				return;
			}

			// create fragment for permission request
			PermissionRequestFragment fragment = PermissionRequestFragment.newInstance(new int[]{permissionId});

			FragmentManager manager = activity.getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			
			transaction.add(0, fragment);
			transaction.commit();
		} catch (Exception e) {
			Log.w("PermissionGranter", String.format("Unable to request permission: %s", e.getMessage()));
			SendUnityResult(new int[]{permissionId}, false);
		}
	}
	
	/***
	 * Request the permissions to the activity using a new Fragment.
	 * Will wait for the user to decide to grant or not the permissions
	 * @param permissionIds permissions needed
	 */
	public static void grantPermissions(int[] permissionIds) {

		// Android doesn't have runtime permissions before 6
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			Log.i("PermissionGranter", "Build.VERSION.SDK_INT < 23 (" + Build.VERSION.SDK_INT + ")");
			SendUnityResult(permissionIds, true);
			return;
		}
				
		try {
			Activity activity = UnityPlayer.currentActivity;
			
			List<Integer> requested = new ArrayList<Integer>();
	        
			for (int i = 0; i < permissionIds.length; ++i) {
				if (!isPermissionGranted(permissionIds[i])) {
					Log.i("PermissionGranter", "need to take permission: " + getPermissionStringFromEnumInt(permissionIds[i]));
					requested.add(permissionIds[i]);
					break;
				}
			}
			
			if (requested.isEmpty()) {
				Log.i("PermissionGranter", "already granted");
				SendUnityResult(permissionIds, true);
				return;
			}
			
			// create fragment for permission request
			PermissionRequestFragment fragment = PermissionRequestFragment.newInstance(permissionIds);
	
			FragmentManager manager = activity.getFragmentManager();
			FragmentTransaction transaction = manager.beginTransaction();
			
			transaction.add(0, fragment);
			transaction.commit();
		} catch (Exception e) {
			Log.w("PermissionGranter", String.format("Unable to request permission: %s", e.getMessage()));
			SendUnityResult(permissionIds, false);
		}
	}

	/***
	 * Display the settings of the application.
	 */
	public static void showAppSettings() {
		Intent intent = new Intent();
		intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
		Uri uri = Uri.fromParts("package", UnityPlayer.currentActivity.getPackageName(), null);
		intent.setData(uri);
		
		UnityPlayer.currentActivity.startActivity(intent);
		Log.i("PermissionGranter", "Settings opened");
	}
	
	// Send the result back to Unity (using an array to keep some compatibility)
	public static void SendUnityResult(int permissions[], Boolean value) {
		if (permissions.length > 1)
			UnityPlayer.UnitySendMessage("PermissionRequesterListener", "MultiPermissionRequestCallbackInternal", value ?  "PERMISSION_GRANTED" : "PERMISSION_DENIED");
		else if (permissions.length == 1)
			UnityPlayer.UnitySendMessage("PermissionRequesterListener", "SinglePermissionRequestCallbackInternal", permissions[0] + ":" + (value ?  "PERMISSION_GRANTED" : "PERMISSION_DENIED"));	
	}
}
