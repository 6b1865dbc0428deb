package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * Listener of the full-screen ad; Splash's subclass shows the ad once it has loaded.
 */
public class FullAdListener extends AdListener {

	public FullAdListener(Context context) {
	}
}
