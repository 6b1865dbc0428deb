// Stand-in for the more-apps library's screen: a cross-promotion ad screen fed by a server that
// can't be had here. It opens empty.
package com.moreapps.collections;

import android.app.Activity;

public class MoreApps extends Activity {
}
