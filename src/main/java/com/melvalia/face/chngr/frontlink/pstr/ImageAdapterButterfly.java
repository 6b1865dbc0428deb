/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 2, "Butterfly".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterButterfly extends ImageAdapter {

	public static int[] butterfly = { R.drawable.butterfly1, R.drawable.butterfly2 };

	public ImageAdapterButterfly(Context context) {
		super(context, butterfly);
	}
}
