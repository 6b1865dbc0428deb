/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 5, "Hat".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterHat extends ImageAdapter {

	public static int[] hat = { R.drawable.hat1, R.drawable.hat2 };

	public ImageAdapterHat(Context context) {
		super(context, hat);
	}
}
