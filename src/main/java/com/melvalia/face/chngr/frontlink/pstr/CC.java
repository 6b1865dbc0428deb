package com.melvalia.face.chngr.frontlink.pstr;

import java.util.Random;

/**
 * Shared settings: the AppNext start flag and id, and the full-screen ad counter.
 */
public class CC {

	public static boolean flag = true;
	public static String appNext = "appnext-placeholder-id";
	public static int startAd = 0;
	public static int minBig = 3;
	public static int maxBig = 6;

	/**
	 * A random int from min to max, both included.
	 */
	public static int randInt(int min, int max) {
		return new Random().nextInt(max - min + 1) + min;
	}
}
