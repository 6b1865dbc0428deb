/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 4, "Hair".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterHair extends ImageAdapter {

	public static int[] hair = { R.drawable.hair1, R.drawable.hair2 };

	public ImageAdapterHair(Context context) {
		super(context, hair);
	}
}
