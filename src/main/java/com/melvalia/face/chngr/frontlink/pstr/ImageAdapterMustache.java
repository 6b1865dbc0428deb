/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 7, "Mustache".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterMustache extends ImageAdapter {

	public static int[] mustache = { R.drawable.mustache1, R.drawable.mustache2 };

	public ImageAdapterMustache(Context context) {
		super(context, mustache);
	}
}
