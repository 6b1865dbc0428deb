// Stand-in for the more-apps library's settings: a cross-promotion ad screen fed by a server
// that can't be had here.
package com.moreapps.collections;

public class CCOfMoreApps {

	public static String catName;
	public static String moreAppUrl;
	public static String className;
}
