package com.galrovel.runtimepermissionshandler;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

/***
 * A fragment used to request a permission.
 * The current activity can use this fragment to ask for permissions
 */

public class PermissionRequestFragment extends Fragment {
	private static final int PERMISSIONS_REQUEST_CODE = 547;

	
	public static PermissionRequestFragment newInstance(int[] permissionsIds) {
		PermissionRequestFragment fragment = new PermissionRequestFragment();
		Bundle args = new Bundle();
		args.putIntArray("requested", permissionsIds);
		fragment.setArguments(args);
		Log.i("PermissionGranter", "newInstance");
		
		return fragment;
	}
	
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onStart() {

		super.onStart();
		// Requesting several permissions at the same time is permitted
		
		int[] requested = getArguments().getIntArray("requested");
		Log.i("PermissionGranter", "onStart");
		try {
			List<String> permissionsNeeded = new ArrayList<String>();
			String permissionsNeededString = "";
	        
			for (int i = 0; i < requested.length; ++i) {
				if (!PermissionGranter.isPermissionGranted(requested[i])) {
					permissionsNeeded.add(PermissionGranter.getPermissionStringFromEnumInt(requested[i]));
					if (permissionsNeededString != "")
						permissionsNeededString += ", ";
					permissionsNeededString += permissionsNeeded.get(permissionsNeeded.size() - 1);
				}
			}
			

			Log.i("PermissionGranter", "fragment start " + permissionsNeededString);
			requestPermissions(permissionsNeeded.toArray(new String[0]), PERMISSIONS_REQUEST_CODE);
		} catch (Exception e) {
			Log.w("PermissionGranter", String.format("Unable to request permission: %s", e.getMessage()));
			PermissionGranter.SendUnityResult(requested, false);
		}
	}
	
	/***
	 * Callback of the request permission
	 * @param requestCode the code of the request
	 * @param permissions the list of permissions returned by the callback
	 * @param grantResults the array of grantResults (0 = PERMISSION_GRANTED)
	 */
	@TargetApi(Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		Log.i("PermissionGranter", "onRequestPermissionsResult");
		int[] requested = getArguments().getIntArray("requested");
		switch (requestCode) {
			case PERMISSIONS_REQUEST_CODE: {
				if (grantResults.length > 0) {
					Boolean granted = true;					
					for (int i = 0; i < grantResults.length; ++i) {
						Log.i("PermissionGranter", "Permission " + permissions[i] + ": " + grantResults[i]);
						granted = granted && (grantResults[i] == PackageManager.PERMISSION_GRANTED);
					}

					if (granted) {
						Log.i("PermissionGranter", "PERMISSION_GRANTED");
						PermissionGranter.SendUnityResult(requested, true);
					}
					else {
						Log.i("PermissionGranter", "PERMISSION_DENIED");
						PermissionGranter.SendUnityResult(requested, false);
					}
				} else {
					Log.i("PermissionGranter", "PERMISSION_DENIED");
					PermissionGranter.SendUnityResult(requested, false);
				}
				
				// We can delete the fragment now as the user has answered
				FragmentManager manager = UnityPlayer.currentActivity.getFragmentManager();
				FragmentTransaction transaction = manager.beginTransaction();
				transaction.remove(this);
				transaction.commit();
				
				break;
			}
		}
	}

	
}
