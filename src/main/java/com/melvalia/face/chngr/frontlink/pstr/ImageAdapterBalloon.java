/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 0, "Balloon".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterBalloon extends ImageAdapter {

	public static int[] balloon = { R.drawable.balloon1, R.drawable.balloon2 };

	public ImageAdapterBalloon(Context context) {
		super(context, balloon);
	}
}
