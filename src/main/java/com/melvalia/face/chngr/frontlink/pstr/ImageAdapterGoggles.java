/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 3, "Goggles".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterGoggles extends ImageAdapter {

	public static int[] goggles = { R.drawable.goggles1, R.drawable.goggles2 };

	public ImageAdapterGoggles(Context context) {
		super(context, goggles);
	}
}
