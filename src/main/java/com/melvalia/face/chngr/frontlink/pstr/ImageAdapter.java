/*
 * Feeds a GridView one ImageView per drawable id in the array, so the count is the array's length
 * and an empty array shows nothing.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

/**
 * Grid adapter of sticker images; each category's adapter hands in its drawable ids.
 */
public class ImageAdapter extends BaseAdapter {

	Context context;
	int[] images;

	public ImageAdapter(Context context, int[] images) {
		this.context = context;
		this.images = images;
	}

	public int getCount() {
		return images.length;
	}

	public Object getItem(int position) {
		return images[position];
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses the view the grid recycles when there is one.
		ImageView imageView = (ImageView) convertView;
		if (imageView == null) {
			imageView = new ImageView(context);
			// The 150 by 150 pixel size is set only on a new view, since a recycled one keeps it.
			imageView.setLayoutParams(new GridView.LayoutParams(150, 150));
		}
		imageView.setImageResource(images[position]);
		return imageView;
	}
}
