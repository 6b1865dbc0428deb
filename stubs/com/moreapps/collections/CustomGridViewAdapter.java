// Stand-in for the more-apps library's grid adapter: a cross-promotion ad screen fed by a server
// that can't be had here. Only the logo address setting is kept.
package com.moreapps.collections;

public class CustomGridViewAdapter {

	public static String LOGO_URL_WEB;
}
