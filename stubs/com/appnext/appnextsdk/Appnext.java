// Stand-in for the AppNext SDK's Appnext: an ad service that is not served here. It shows no
// bubble and never reports an ad loaded.
package com.appnext.appnextsdk;

import android.content.Context;

public class Appnext {

	public Appnext(Context context) {
	}

	public void setAppID(String appID) {
	}

	public void showBubble() {
	}

	public void setAdLoadInterface(OnAdLoadInterface adLoadInterface) {
	}
}
