/*
 * Hands ImageAdapter the two drawable ids shown after tapping category 10, "Tie".
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;

public class ImageAdapterTie extends ImageAdapter {

	public static int[] tie = { R.drawable.tie1, R.drawable.tie2 };

	public ImageAdapterTie(Context context) {
		super(context, tie);
	}
}
