/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 1, "Beard".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterBeard extends ImageAdapter {

	public static int[] beard = { R.drawable.beard1, R.drawable.beard2 };

	public ImageAdapterBeard(Context context) {
		super(context, beard);
	}
}
