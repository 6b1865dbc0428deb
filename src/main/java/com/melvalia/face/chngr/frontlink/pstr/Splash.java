/*
 * Runs the photo editing screen. The user picks a base photo from the camera or gallery, and a
 * sticker chosen on the category screen is laid over it as a movable TouchImageView inside the
 * frame. Save, Share and picking a further sticker flatten the frame into a new bitmap that is
 * pushed onto OwnBitmaps.whole_bitmap. Undo either drops the sticker that has not been flattened
 * yet or pops the last flattened bitmap. All editing state lives in the static fields of
 * OwnBitmaps, so onCreate rebuilds the screen from them whenever a new instance starts. Every
 * button press also reloads the banner ad and advances the full-screen ad counter.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import com.appnext.appnextsdk.Appnext;
import com.appnext.appnextsdk.OnAdLoadInterface;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.moreapps.collections.CCOfMoreApps;
import com.moreapps.collections.CustomGridViewAdapter;
import com.moreapps.collections.MoreApps;

import java.io.IOException;

public class Splash extends Activity {

	/**
	 * Request codes passed to startActivityForResult; onActivityResult compares against them to
	 * tell a camera result from a gallery result.
	 */
	private static final int CAMERA_REQUEST = 1888;
	private static final int FILE_REQUEST = 2000;
	Handler bannerHandler;
	Drawable drawable;
	FrameLayout frame;
	TouchImageView tattoo;
	AdView adView;
	SaveImage saveImage;
	Button btnShare, btnGetImage, btnSave, btnUndo, btnTattoo;
	int index = 0;
	/**
	 * Stays true until onCreate places a sticker. With only the base photo in history, it lets the
	 * sticker button skip flattening, and undo sets it back to true when the history is back to
	 * one image.
	 */
	boolean firsttattoo = true;
	boolean undoFlag = true;
	FrameLayout adBar;
	InterstitialAd interstitialAd;
	Bitmap bitmapFrame = null;
	ConnectionDetector cd;
	Boolean isInternetPresent = false;

	Appnext appnext;
	
	String msg = "Mobile data is disabled. Connect to Wi-fi network instead, or enable mobile data and try again.";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		configMoreAppData();
		// The bubble ad runs only while CC.flag is set, and the flag is cleared right after, so
		// later onCreate calls in this process skip it unless something sets it again.
		if (CC.flag) {

			loadStartingAppNext();
		}
		CC.flag = false;
		

		frame = (FrameLayout) findViewById(R.id.image);
		btnSave = (Button) findViewById(R.id.btnsave);
		btnGetImage = (Button) findViewById(R.id.btnimage);
		btnShare = (Button) findViewById(R.id.btnshare);
		btnUndo = (Button) findViewById(R.id.btnundo);
		btnTattoo = (Button) findViewById(R.id.btnsticker);
		adBar = (FrameLayout) findViewById(R.id.adBar);
		
		// The banner is requested at startup only when a connected network exists; the button
		// handlers request it again on every press.
		if (isNetwork()) {
			LoadBannerAd(adBar);
		}
		
		// A sticker has just been chosen. The newest history bitmap becomes the background, and
		// the sticker image is looked up by category_index (0 to 11) and tatooPosition. For
		// example, category 3 with position 2 uses ImageAdapterGoggles.goggles[2]. A category
		// outside 0 to 11 leaves the view without an image.
		if (OwnBitmaps.isTattooSelected) {
			drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
			frame.setBackgroundDrawable(drawable);
			tattoo = new TouchImageView(getApplicationContext());
			tattoo.setScaleType(ImageView.ScaleType.MATRIX);
			switch (OwnBitmaps.category_index) {
			case 0:
				tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
				break;
			case 1:
				tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
				break;
			case 2:
				tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
				break;
			case 3:
				tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
				break;
			case 4:
				tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
				break;
			case 5:
				tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
				break;
			case 6:
				tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
				break;
			case 7:
				tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
				break;
			case 8:
				tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
				break;
			case 9:
				tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
				break;
			case 10:
				tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
				break;
			case 11:
				tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
				break;
			}
			frame.addView(tattoo);
			// onCreate's second branch reads count > 0 to decide whether a sticker must be
			// rebuilt.
			OwnBitmaps.count++;
			firsttattoo = false;
		} else if (OwnBitmaps.whole_bitmap.size()> 0) {
			drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
			frame.setBackgroundDrawable(drawable);
			if (OwnBitmaps.count > 0) {
				tattoo = new TouchImageView(getApplicationContext());
				tattoo.setScaleType(ImageView.ScaleType.MATRIX);
				switch (OwnBitmaps.category_index) {
				case 0:
					tattoo.setImageResource(ImageAdapterBalloon.balloon[OwnBitmaps.tatooPosition]);
					break;
				case 1:
					tattoo.setImageResource(ImageAdapterBeard.beard[OwnBitmaps.tatooPosition]);
					break;
				case 2:
					tattoo.setImageResource(ImageAdapterButterfly.butterfly[OwnBitmaps.tatooPosition]);
					break;
				case 3:
					tattoo.setImageResource(ImageAdapterGoggles.goggles[OwnBitmaps.tatooPosition]);
					break;
				case 4:
					tattoo.setImageResource(ImageAdapterHair.hair[OwnBitmaps.tatooPosition]);
					break;
				case 5:
					tattoo.setImageResource(ImageAdapterHat.hat[OwnBitmaps.tatooPosition]);
					break;
				case 6:
					tattoo.setImageResource(ImageAdapterLips.lips[OwnBitmaps.tatooPosition]);
					break;
				case 7:
					tattoo.setImageResource(ImageAdapterMustache.mustache[OwnBitmaps.tatooPosition]);
					break;
				case 8:
					tattoo.setImageResource(ImageAdapterRose.rose[OwnBitmaps.tatooPosition]);
					break;
				case 9:
					tattoo.setImageResource(ImageAdapterTattoo.tattoo[OwnBitmaps.tatooPosition]);
					break;
				case 10:
					tattoo.setImageResource(ImageAdapterTie.tie[OwnBitmaps.tatooPosition]);
					break;
				case 11:
					tattoo.setImageResource(ImageAdapterTilak.tilak[OwnBitmaps.tatooPosition]);
					break;
				}
				frame.addView(tattoo);
				OwnBitmaps.isTattooSelected = true;
			}
		}

		
		btnGetImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Every button hides the ad bar before reloading the banner and adds one to the
				// full-screen ad counter.
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				
				View imageDialogView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.image_dialog, null);
				
				// Both dialog choices dismiss the dialog first and then start an activity for
				// result. The picked image arrives in onActivityResult.
				final AlertDialog imageDialog = new AlertDialog.Builder(Splash.this).create();
				imageDialog.setView(imageDialogView);
				
				imageDialogView.findViewById(R.id.button_camera).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageDialog.dismiss();
						Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						startActivityForResult(cameraIntent, CAMERA_REQUEST);
					}
				});
				
				imageDialogView.findViewById(R.id.button_gallery).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						imageDialog.dismiss();
						Intent fileIntent = new Intent(Intent.ACTION_PICK,
								MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						startActivityForResult(fileIntent, FILE_REQUEST);
					}
				});
				imageDialog.show();
			}
		});
		
		btnSave.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag) {
					// A history of size 1 with no pending sticker holds only the base photo, so
					// there is nothing to save. Otherwise setImage bakes the frame, sticker
					// included, into a new history entry. That entry is saved, and the sticker
					// view is removed because it is now part of the background.
					if (OwnBitmaps.whole_bitmap.size() == 1 && OwnBitmaps.isTattooSelected == false) {
						Toast.makeText(getApplicationContext(), "Please select one tattoo.", Toast.LENGTH_LONG).show();
					} else {
						setImage();
						saveImage = new SaveImage();
						saveImage.Save(getApplicationContext(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
						Toast.makeText(getApplicationContext(),
								"Picture saved to gallery.", Toast.LENGTH_LONG).show();
						frame.removeView(tattoo);
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});
		
		btnTattoo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag) {
					OwnBitmaps.isTattooSelected = true;
					// With only the base photo and no sticker placed yet, the category screen
					// opens directly. Otherwise the current frame is flattened first, so the
					// sticker already on screen becomes part of the background before a new one is
					// chosen.
					if (OwnBitmaps.whole_bitmap.size() == 1 && firsttattoo) {
						Log.d("Size", OwnBitmaps.whole_bitmap.size() + "");
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);
					} else {
						setImage();
						Log.d("Size", OwnBitmaps.whole_bitmap.size() + "");
						Intent i = new Intent(getApplicationContext(),
								CategoryActivity.class);
						startActivity(i);
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		btnShare.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag) {
					ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
					// Sharing requires an active network that is both available and connected, and
					// it passes the same one-image check as Save.
					if ((connMgr.getActiveNetworkInfo() != null)&& (connMgr.getActiveNetworkInfo().isAvailable()&&connMgr.getActiveNetworkInfo().isConnected()))
					{
						if (OwnBitmaps.whole_bitmap.size() == 1 && OwnBitmaps.isTattooSelected == false) {
							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.", Toast.LENGTH_LONG).show();
						} else {
							setImage();
							saveImage = new SaveImage();
							saveImage.Save(getApplicationContext(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
							Intent sharingIntent = new Intent();
							sharingIntent.setAction(Intent.ACTION_SEND);
							sharingIntent.setType("image/*");
							// The file name comes from SaveImage.NameOfFile, which is read only
							// after Save has run just above.
							sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/Face Changer/"+ SaveImage.NameOfFile));
							startActivity(Intent.createChooser(sharingIntent,"Share via"));
							frame.removeView(tattoo);
						}
					} else {
						Toast.makeText(getApplicationContext(),
								"Internet Connection Not Available.",
								Toast.LENGTH_SHORT).show();
					}

				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image.", Toast.LENGTH_SHORT)
							.show();
				}
			}
		});

		btnUndo.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				adBar.setVisibility(View.GONE);
				LoadBannerAd(adBar);
				loadFullScreenAd();
				if (OwnBitmaps.imageselectedflag) {
					// A pending sticker exists only as a view, so undoing it removes the view and
					// resets count and the flag without touching history. Otherwise the last
					// flattened bitmap is popped, but the base photo is never removed. For
					// example, history [photo, A, B] becomes [photo, A] and shows A. Popping again
					// leaves [photo], and count is zeroed so onCreate will not rebuild a sticker.
					if (OwnBitmaps.isTattooSelected) {
						frame.removeView(tattoo);
						OwnBitmaps.isTattooSelected = false;
						OwnBitmaps.count = 0;
					} else {
						if (OwnBitmaps.whole_bitmap.size() == 1) {
							Toast.makeText(getApplicationContext(),
									"Please select one tattoo.", Toast.LENGTH_LONG).show();
							firsttattoo = true;
						} else {
							OwnBitmaps.whole_bitmap.remove(OwnBitmaps.whole_bitmap.size()-1);
							if (OwnBitmaps.whole_bitmap.size() == 1) {
								OwnBitmaps.count = 0;
							}
							drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
							frame.setBackgroundDrawable(drawable);
						}
					}
				} else {
					Toast.makeText(getApplicationContext(),
							"Please select one image", Toast.LENGTH_LONG).show();
				}

			}
		});
	}

	public void onResume() {
		super.onResume();
		try {
			// Permissions are requested on every resume, and exceptions are caught so a failed
			// request does not stop the screen.
			MarshmallowPermission.readPhoneStatePermission(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			MarshmallowPermission.readExternalStoragePermission(this,
					getApplicationContext());
		} catch (Exception e) {
		}
	}

	/**
	 * Flattens everything drawn in the frame, background and sticker views alike, into a new
	 * ARGB_8888 bitmap of the frame's size and pushes it onto the history. At 4 bytes per pixel, a
	 * 1080×1440 frame costs about 6.2 MB per entry. The frame must already be laid out, since
	 * createBitmap throws on a zero width or height.
	 */
	private void setImage() {
		OwnBitmaps.isTattooSelected = false;
		Bitmap image = Bitmap.createBitmap(frame.getWidth(), frame.getHeight(),Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(image);
		frame.draw(canvas);
		OwnBitmaps.frame_bitmap = image;
		OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
		drawable = new BitmapDrawable(getResources(), OwnBitmaps.whole_bitmap.get(OwnBitmaps.whole_bitmap.size()-1));
		frame.setBackgroundDrawable(drawable);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == CAMERA_REQUEST && resultCode == Activity.RESULT_OK) {
			// Without EXTRA_OUTPUT, the camera returns only a small bitmap in the "data" extra,
			// and that bitmap becomes the base image.
			OwnBitmaps.frame_bitmap = (Bitmap) data.getExtras().get("data");
			OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			drawable = new BitmapDrawable(getResources(), OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;
		} else if (requestCode == FILE_REQUEST && resultCode == Activity.RESULT_OK) {
			Uri selectedImage = data.getData();
			// The path is read from the DATA column of the first row. inSampleSize 4 quarters each
			// dimension, so a 4000×3000 photo decodes to 1000×750, one sixteenth of the pixels.
			String[] filePath = { MediaStore.Images.Media.DATA };
			Cursor c = getContentResolver().query(selectedImage, filePath,null, null, null);
			c.moveToFirst();
			int columnIndex = c.getColumnIndex(filePath[0]);
			String picturePath = c.getString(columnIndex);
			c.close();
			BitmapFactory.Options o = new BitmapFactory.Options();
			o.inSampleSize = 4;				
			o.inDither = false;
			o.inPurgeable = true;			
			Bitmap thumbnail = BitmapFactory.decodeFile(picturePath, o);
			// A provider may give no readable file path, and then nothing decodes.
			if (thumbnail == null) {
				Toast.makeText(getApplicationContext(),
						"Could not open this image.", Toast.LENGTH_SHORT).show();
				return;
			}
			try {
				ExifInterface exif = new ExifInterface(picturePath);
				int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
				Matrix matrix = new Matrix();
				// The three rotated orientations mean the image must be turned 90, 180 and 270
				// degrees clockwise. Any other value, including the default ORIENTATION_NORMAL,
				// leaves the matrix as identity.
				if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
					matrix.postRotate(90);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
					matrix.postRotate(180);
				} else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
					matrix.postRotate(270);
				}
				// Creates a rotated copy. A 90 or 270 degree turn swaps the dimensions, so
				// 1000×750 becomes 750×1000. The filter flag smooths the resampling.
				OwnBitmaps.frame_bitmap = Bitmap.createBitmap(thumbnail, 0, 0, thumbnail.getWidth(), thumbnail.getHeight(), matrix, true);
				OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			} catch (IOException e) {
				e.printStackTrace();
				// Without orientation metadata the photo is kept as decoded.
				OwnBitmaps.frame_bitmap = thumbnail;
				OwnBitmaps.whole_bitmap.add(OwnBitmaps.frame_bitmap);
			}
			drawable = new BitmapDrawable(getResources(), OwnBitmaps.frame_bitmap);
			frame.setBackgroundDrawable(drawable);
			OwnBitmaps.imageselectedflag = true;
		}
	}

	/**
	 * Shows the bubble right away and again when the ad reports it has loaded.
	 */
	public void loadStartingAppNext()
	{
		appnext = new Appnext(Splash.this);
		appnext.setAppID(CC.appNext);
		appnext.showBubble();
		appnext.setAdLoadInterface(new OnAdLoadInterface() {
			@Override
			public void adLoaded() {
				appnext.showBubble();
			}
		});
	}

	/**
	 * The parameter named frame is the ad bar passed in by callers, not the image frame field, so
	 * only the banner container is touched here.
	 */
	private void LoadBannerAd(FrameLayout frame) {

		// Every call replaces the previous AdView in the frame and makes a new Handler. The bar is
		// hidden by callers, and this handler is the only place that shows it again.
		if (adView != null) {
			frame.removeView(adView);
			adView.destroy();
		}
		bannerHandler = new Handler(new Handler.Callback() {

			@Override
			public boolean handleMessage(Message msg) {
				// 121 marks a loaded banner
				if (msg.what == 121)
					adBar.setVisibility(View.VISIBLE);

				return false;
			}
		});
		adView = new AdView(Splash.this);
		adView.setAdUnitId(getResources().getString(R.string.banner_id));
		adView.setAdSize(AdSize.SMART_BANNER);
		// The listener gets the handler and posts message 121 to it when a banner loads.
		adView.setAdListener(new BannerAdListner(Splash.this, bannerHandler));
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
				FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
		frame.addView(adView, params);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		System.out.println("admob called");
	}

	private void loadFullScreenAd() {
		// The counter goes up on every button press. An interstitial is requested when the counter
		// reaches CC.maxBig or equals a fresh CC.randInt(CC.minBig, CC.maxBig) draw, and the
		// counter is then reset. Starting from zero, that means at the latest on every maxBig-th
		// press.
		CC.startAd++;
		if (CC.startAd == CC.maxBig
				|| CC.startAd == CC.randInt(CC.minBig, CC.maxBig)) {
			CC.startAd = 0;
			interstitialAd = new InterstitialAd(Splash.this);
			interstitialAd
					.setAdUnitId(getResources().getString(R.string.full_id));

			AdRequest adrequest = new AdRequest.Builder().build();
			
			interstitialAd.loadAd(adrequest);
			interstitialAd.setAdListener(new FullAdListener(Splash.this) {

				// The interstitial is shown as soon as it loads. A failed load only goes to the
				// base listener, so nothing is shown.
				public void onAdLoaded() {

					super.onAdLoaded();
					if (interstitialAd.isLoaded()) {
						interstitialAd.show();

					}
				}

				public void onAdFailedToLoad(int i) {

					super.onAdFailedToLoad(i);

				}
			});
		}
	}

	/**
	 * Returns true only when an active network exists and reports itself both available and
	 * connected.
	 */
	public boolean isNetwork() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		if ((connMgr.getActiveNetworkInfo() != null)&& (connMgr.getActiveNetworkInfo().isAvailable()&& connMgr.getActiveNetworkInfo().isConnected()))
			return true;
		else {
			return false;
		}
	}

	/**
	 * Fills the static settings of the more-apps screen: a category label, the data and logo
	 * locations, and this activity's class name built from the package name.
	 */
	public void configMoreAppData() {
		CCOfMoreApps.catName = "3D Ball Controll";
		CCOfMoreApps.moreAppUrl = "http://apps.example/Moreapps/json.php";
		CustomGridViewAdapter.LOGO_URL_WEB = "http://apps.example/Moreapps/";
		CCOfMoreApps.className = getPackageName() + ".Splash";
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		try{
			// frame_bitmap is null when no image was picked, so the resulting NullPointerException
			// is ignored. The frame lets go of it first, so no later redraw uses it recycled.
			frame.setBackgroundDrawable(null);
			OwnBitmaps.frame_bitmap.recycle();
		}catch(NullPointerException e){
			
		}
		// Clears the shared editing state so the next Splash starts with no image, no sticker and
		// an empty history, then opens the more-apps screen and finishes.
		OwnBitmaps.isTattooSelected = false;
		OwnBitmaps.tatooPosition = 0;
		OwnBitmaps.whole_bitmap.clear();
		OwnBitmaps.imageselectedflag = false;
		Intent s = new Intent(getApplicationContext(), MoreApps.class);
		startActivity(s);
		finish();
	}
}
