/*
 * Drives Splash through Robolectric the way a user would: launching, taking or picking a photo,
 * choosing stickers through CategoryActivity, then dragging, undoing, saving and sharing. Each
 * test checks what Splash leaves behind in the OwnBitmaps and CC static fields, the views, the
 * toasts and the intents it starts. The helpers chain these steps: photo() builds on launch(), and
 * sticker() takes the Splash that photo() returns.
 */
package com.melvalia.face.chngr.frontlink.pstr;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;

import com.moreapps.collections.CCOfMoreApps;
import com.moreapps.collections.MoreApps;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	Context app = RuntimeEnvironment.getApplication();

	/**
	 * Static fields live on from one Splash instance to the next, so every test starts them from
	 * known values. CC.flag is reset to true so that the next launch counts as a first start.
	 */
	@Before
	public void reset() {
		OwnBitmaps.frame_bitmap = null;
		OwnBitmaps.tatooPosition = 0;
		OwnBitmaps.count = 0;
		OwnBitmaps.imageselectedflag = false;
		OwnBitmaps.category_index = 0;
		OwnBitmaps.whole_bitmap.clear();
		OwnBitmaps.isTattooSelected = false;
		CC.flag = true;
		CC.startAd = 0;
	}

	Splash launch() {
		// setup() runs create, start and resume, so permission requests made on resume are already
		// recorded.
		return Robolectric.buildActivity(Splash.class).setup().get();
	}

	Splash photo() {
		Splash splash = launch();
		splash.btnGetImage.performClick();
		// Chooses the camera in the dialog that the image button opens.
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_camera).performClick();
		Intent camera = shadowOf(splash).getNextStartedActivityForResult().intent;
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
		Bitmap shot = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
		// A camera result carries its picture in the "data" extra; the 60 by 40 bitmap plays that
		// part.
		shadowOf(splash).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", shot));
		return splash;
	}

	/** Presses the sticker button, chooses through CategoryActivity, and returns the Splash it brings back. */
	Splash sticker(Splash splash, int category, int position) {
		splash.btnTattoo.performClick();
		// Builds the chooser from the very intent Splash started.
		CategoryActivity chooser = Robolectric.buildActivity(CategoryActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
		// The first click picks the category and the second picks the sticker inside it.
		click(chooser.grid, category);
		click(chooser.grid, position);
		assertTrue(chooser.isFinishing());
		Intent back = shadowOf(chooser).getNextStartedActivity();
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// A fresh Splash is built from the returned intent, as FLAG_ACTIVITY_CLEAR_TOP would bring
		// it back.
		return Robolectric.buildActivity(Splash.class, back).setup().get();
	}

	void click(GridView grid, int position) {
		// Runs queued main-looper work first, so the grid has laid out its current adapter's
		// children before getChildAt reads one.
		shadowOf(Looper.getMainLooper()).idle();
		grid.performItemClick(grid.getChildAt(position), position, position);
	}

	static MotionEvent touch(int action, float... xy) {
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Pointer ids are 0 and 1, and only as many are used as there are x,y pairs. Times, meta
		// state, device, edge flags, source and flags are 0, and both precisions are 1.
		return MotionEvent.obtain(0, 0, action, coords.length, new int[] { 0, 1 }, coords, 0, 1, 1, 0, 0, 0, 0);
	}

	// The main screen: launch, ads and back

	@Test
	public void launchShowsButtonsAndBannerBar() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
		// Lets the banner's load report, posted to the main looper, arrive before the bar is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		for (int id : new int[] { R.id.btnimage, R.id.btnsticker, R.id.btnundo, R.id.btnsave, R.id.btnshare }) {
			assertTrue(splash.findViewById(id).isShown());
		}
		assertEquals(View.VISIBLE, splash.adBar.getVisibility());
		assertEquals(app.getPackageName() + ".Splash", CCOfMoreApps.className);
		assertNotNull(splash.appnext);
		// A second launch in the same test finds CC.flag already cleared by the first onCreate.
		assertNull("AppNext is asked for on the first onCreate only", launch().appnext);
	}

	@Test
	public void everyPressCountsTowardsTheFullScreenAd() {
		Splash splash = launch();
		splash.btnUndo.performClick();
		assertEquals(1, CC.startAd);
		assertNull(splash.interstitialAd);
		// Stops as soon as the counter wraps back to 0, after at most CC.maxBig presses in all
		// (6), so any trigger point up to that bound is covered.
		for (int i = 1; i < CC.maxBig && CC.startAd != 0; i++) {
			splash.btnUndo.performClick();
		}
		assertEquals(0, CC.startAd);
		// The full-screen ad reports its load through a post to the main looper, so idling
		// delivers it.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(splash.interstitialAd.isLoaded());
	}

	@Test
	public void backClearsStateAndOpensMoreApps() {
		Splash splash = photo();
		// Back must clear the stored bitmaps and the selected flag, open MoreApps and finish.
		splash.onBackPressed();
		assertEquals(MoreApps.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(OwnBitmaps.whole_bitmap.isEmpty());
		assertFalse(OwnBitmaps.imageselectedflag);
		assertTrue(splash.isFinishing());
	}

	// Photo in, picture out

	@Test
	public void cameraPhotoBecomesTheBackground() {
		Splash splash = photo();
		assertTrue(OwnBitmaps.imageselectedflag);
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		// The background must be the very bitmap stored first, not a copy.
		assertSame(OwnBitmaps.whole_bitmap.get(0), ((BitmapDrawable) splash.frame.getBackground()).getBitmap());
	}

	@Test
	public void galleryPhotoIsDecodedSmallerAndTurned() throws Exception {
		File jpeg = new File(app.getCacheDir(), "picked.jpg");
		FileOutputStream out = new FileOutputStream(jpeg);
		Bitmap.createBitmap(80, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
		out.close();
		ExifInterface exif = new ExifInterface(jpeg.getPath());
		// EXIF orientation 6 means the picture must be turned a quarter turn.
		exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
		exif.saveAttributes();
		Uri picked = Uri.parse("content://photos/1");
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		cursor.setResults(new Object[][] { { jpeg.getPath() } });
		shadowOf(app.getContentResolver()).setCursor(picked, cursor);

		Splash splash = launch();
		splash.btnGetImage.performClick();
		ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.button_gallery).performClick();
		Intent pick = shadowOf(splash).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

		assertTrue(OwnBitmaps.imageselectedflag);
		// 80 by 40 turned becomes 40 by 80, and the expected 10 by 20 shows each side also shrank
		// by a factor of 4.
		assertEquals(10, OwnBitmaps.frame_bitmap.getWidth());
		assertEquals(20, OwnBitmaps.frame_bitmap.getHeight());

		Uri noFile = Uri.parse("content://photos/2");
		RoboCursor noPath = new RoboCursor();
		noPath.setColumnNames(Arrays.asList(MediaStore.Images.Media.DATA));
		// A cursor row with a null path stands for an image that has no file.
		noPath.setResults(new Object[][] { { null } });
		shadowOf(app.getContentResolver()).setCursor(noFile, noPath);
		shadowOf(splash).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(noFile));
		assertEquals("Could not open this image.", ShadowToast.getTextOfLatestToast());
		// A failed pick must leave the stack and the background as they were.
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertSame(OwnBitmaps.frame_bitmap, ((BitmapDrawable) splash.frame.getBackground()).getBitmap());
	}

	@Test
	public void saveWritesTheFlattenedFrame() {
		// Category 2 is Butterfly, sticker 1 its second image.
		Splash splash = sticker(photo(), 2, 1);
		splash.btnSave.performClick();
		// The file name is known only through the name SaveImage kept from the last save.
		File saved = new File(Environment.getExternalStorageDirectory(), "Face Changer/" + SaveImage.NameOfFile);
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), bounds);
		// The saved JPEG must be the frame's full size, not the photo's.
		assertEquals(splash.frame.getWidth(), bounds.outWidth);
		assertEquals(splash.frame.getHeight(), bounds.outHeight);
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved.getAbsolutePath()));
		assertEquals("Picture saved to gallery.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void shareSavesAndOffersTheFile() {
		Splash splash = sticker(photo(), 2, 1);
		splash.btnShare.performClick();
		// The started intent is a chooser, whose EXTRA_INTENT holds the send intent.
		Intent send = shadowOf(splash).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		assertEquals(Uri.parse("file:///sdcard/Face Changer/" + SaveImage.NameOfFile), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Face Changer/" + SaveImage.NameOfFile).exists());
	}

	@Test
	public void guardsTellWhatIsMissing() {
		Splash splash = launch();
		splash.btnSave.performClick();
		assertEquals("Please select one image", ShadowToast.getTextOfLatestToast());
		splash.btnTattoo.performClick();
		assertEquals("Please select one image", ShadowToast.getTextOfLatestToast());
		splash = photo();
		splash.btnSave.performClick();
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
		// With no active network, share must refuse with a toast.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		splash.btnShare.performClick();
		assertEquals("Internet Connection Not Available.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void resumeAsksForPermissionsNotGranted() {
		// Storage permission is asked for first. After it is granted, phone state is asked for,
		// and once both are granted nothing is requested.
		assertTrue(shadowOf(launch()).getLastRequestedPermission().requestedPermissions[0].equals(Manifest.permission.READ_EXTERNAL_STORAGE));
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
		assertEquals(Manifest.permission.READ_PHONE_STATE, shadowOf(launch()).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		assertNull(shadowOf(launch()).getLastRequestedPermission());
	}

	// Stickers

	@Test
	public void chosenStickerIsLaidOverThePhoto() {
		Splash splash = sticker(photo(), 2, 1);
		// The live sticker is the frame's only child view, kept apart from the background.
		assertSame(splash.tattoo, splash.frame.getChildAt(0));
		assertSame(app.getDrawable(ImageAdapterButterfly.butterfly[1]).getConstantState(), splash.tattoo.getDrawable().getConstantState());
	}

	@Test
	public void dragMovesAndPinchScalesTheSticker() {
		TouchImageView tattoo = sticker(photo(), 2, 1).tattoo;
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 10));
		// Dragging from (10,10) to (40,30) must translate the matrix by (30,20).
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 40, 30));
		float[] values = new float[9];
		tattoo.getImageMatrix().getValues(values);
		assertEquals(30f, values[Matrix.MTRANS_X], 0.01f);
		assertEquals(20f, values[Matrix.MTRANS_Y], 0.01f);

		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, 100, 100));
		// The pointer index is shifted into the action so that getActionIndex gives 1. The fingers
		// are 40 apart, more than the 10 the view needs before it zooms.
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 140, 100));
		// The spacing goes from 40 to 80, so the scale is 2 about the midpoint (120,100). The
		// earlier translation stays, but the scale entries are still 2.
		tattoo.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, 80, 100, 160, 100));
		tattoo.getImageMatrix().getValues(values);
		assertEquals(2f, values[Matrix.MSCALE_X], 0.01f);
		assertEquals(2f, values[Matrix.MSCALE_Y], 0.01f);
	}

	@Test
	public void secondStickerFlattensTheFirst() {
		Splash splash = sticker(photo(), 2, 1);
		splash.btnTattoo.performClick();
		// Choosing a second sticker flattens the first into a new bitmap at index 1 before the
		// chooser opens.
		assertEquals(2, OwnBitmaps.whole_bitmap.size());
		assertEquals(CategoryActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		Bitmap sticker = ((BitmapDrawable) app.getDrawable(ImageAdapterButterfly.butterfly[1])).getBitmap();
		// The flattened pixel at (24,24) must match the sticker image's own pixel there.
		assertEquals(sticker.getPixel(24, 24), OwnBitmaps.whole_bitmap.get(1).getPixel(24, 24));
	}

	@Test
	public void undoRemovesStickerThenComposites() {
		// The stack then holds the photo and one flattened bitmap, with the balloon still live.
		Splash splash = sticker(sticker(photo(), 2, 1), 0, 0);
		// The first undo removes the live sticker view.
		splash.btnUndo.performClick();
		assertEquals(0, splash.frame.getChildCount());
		// The second undo drops the flattened bitmap and shows the photo again.
		splash.btnUndo.performClick();
		assertEquals(1, OwnBitmaps.whole_bitmap.size());
		assertSame(OwnBitmaps.whole_bitmap.get(0), ((BitmapDrawable) splash.frame.getBackground()).getBitmap());
		// With only the photo left, undo has nothing to remove and says so.
		splash.btnUndo.performClick();
		assertEquals("Please select one tattoo.", ShadowToast.getTextOfLatestToast());
	}
}
