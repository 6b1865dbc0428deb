// Stand-in for the AppNext SDK's load callback: an ad service that is not served here.
package com.appnext.appnextsdk;

public interface OnAdLoadInterface {

	void adLoaded();
}
