// Stand-in for the ad SDK's AdSize: an ad service that is not served here.
package com.google.android.gms.ads;

public class AdSize {

	public static final AdSize SMART_BANNER = new AdSize();
}
