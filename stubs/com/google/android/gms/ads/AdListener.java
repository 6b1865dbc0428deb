// Stand-in for the ad SDK's AdListener (com.google.android.gms.ads): an ad service that is not
// served here. Receives the stand-in ads' load reports.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}
}
