// Stand-in for the ad SDK's AdRequest: an ad service that is not served here. Carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
