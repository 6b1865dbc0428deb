/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 11, "Tilak".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterTilak extends ImageAdapter {

	public static int[] tilak = { R.drawable.tilak1, R.drawable.tilak2 };

	public ImageAdapterTilak(Context context) {
		super(context, tilak);
	}
}
