/*
 * Asks for a permission only from SDK 23 on and only while it is not granted. The checks
 * short-circuit, so checkSelfPermission never runs below 23.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Runtime permission requests, from SDK 23 on.
 */
public class MarshmallowPermission {

	public static void readPhoneStatePermission(Activity activity) {
		if (Build.VERSION.SDK_INT >= 23
				&& activity.checkSelfPermission(android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
			// Request code 1 tells this answer apart in the activity's result callback.
			activity.requestPermissions(new String[] { android.Manifest.permission.READ_PHONE_STATE }, 1);
		}
	}

	public static void readExternalStoragePermission(Activity activity, Context context) {
		// Only read access is checked, but read and write are requested together under code 2.
		if (Build.VERSION.SDK_INT >= 23
				&& context.checkSelfPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
			activity.requestPermissions(new String[] { android.Manifest.permission.READ_EXTERNAL_STORAGE,
					android.Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
		}
	}
}
