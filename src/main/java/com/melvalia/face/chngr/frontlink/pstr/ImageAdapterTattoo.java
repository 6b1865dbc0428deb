/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 9, "Tattoo".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterTattoo extends ImageAdapter {

	public static int[] tattoo = { R.drawable.tattoo1, R.drawable.tattoo2 };

	public ImageAdapterTattoo(Context context) {
		super(context, tattoo);
	}
}
