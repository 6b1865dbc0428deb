/*
 * Shows the twelve category names in a three-column grid. The first tap swaps the grid's adapter
 * for that category's sticker images. The second tap stores both indexes in OwnBitmaps, reopens
 * Splash with FLAG_ACTIVITY_CLEAR_TOP and finishes. The field category carries the state between
 * the two taps.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * Sticker chooser: the twelve categories first, then the stickers of the chosen one. A sticker
 * brings Splash back, whose onCreate lays it over the photo.
 */
public class CategoryActivity extends Activity {

	/**
	 * The order must match the adapters array, because a tap's position in this list indexes that
	 * array.
	 */
	String[] names = { "Balloon", "Beard", "Butterfly", "Goggles", "Hair", "Hat", "Lips", "Mustache", "Rose",
			"Tattoo", "Tie", "Tilak" };
	GridView grid;
	/**
	 * -1 means no category is chosen yet; the click handler uses it to tell the first tap from the
	 * second.
	 */
	int category = -1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final ImageAdapter[] adapters = { new ImageAdapterBalloon(this), new ImageAdapterBeard(this),
				new ImageAdapterButterfly(this), new ImageAdapterGoggles(this), new ImageAdapterHair(this),
				new ImageAdapterHat(this), new ImageAdapterLips(this), new ImageAdapterMustache(this),
				new ImageAdapterRose(this), new ImageAdapterTattoo(this), new ImageAdapterTie(this),
				new ImageAdapterTilak(this) };
		grid = new GridView(this);
		grid.setNumColumns(3);
		grid.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
		grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (category < 0) {
					category = position;
					grid.setAdapter(adapters[position]);
				} else {
					// Set before startActivity so the indexes are in place when Splash starts.
					OwnBitmaps.category_index = category;
					OwnBitmaps.tatooPosition = position;
					Intent i = new Intent(getApplicationContext(), Splash.class);
					i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(i);
					finish();
				}
			}
		});
		setContentView(grid);
	}
}
