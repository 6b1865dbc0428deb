/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 8, "Rose".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterRose extends ImageAdapter {

	public static int[] rose = { R.drawable.rose1, R.drawable.rose2 };

	public ImageAdapterRose(Context context) {
		super(context, rose);
	}
}
