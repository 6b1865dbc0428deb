/*
 * Static state shared by the editing screens: a history of composed bitmaps, the current base
 * image, sticker choice indices, and the flags that control save, undo and rebuilding.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.graphics.Bitmap;

import java.util.ArrayList;

public class OwnBitmaps {

	public static Bitmap frame_bitmap = null;
	public static int tatooPosition = 0;
	public static int count = 0;
	public static boolean imageselectedflag = false;
	public static int category_index = 0;
	public static ArrayList<Bitmap> whole_bitmap= new ArrayList<Bitmap>();
	public static boolean isTattooSelected = false;
}
