/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 6, "Lips".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterLips extends ImageAdapter {

	public static int[] lips = { R.drawable.lips1, R.drawable.lips2 };

	public ImageAdapterLips(Context context) {
		super(context, lips);
	}
}
