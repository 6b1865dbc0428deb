package com.melvalia.face.chngr.frontlink.pstr;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes a picture as a JPEG into the folder "Face Changer" of external storage and adds it to
 * the gallery.
 */
public class SaveImage {

	/** Name of the file that the last save wrote; the share path reads it. */
	public static String NameOfFile;

	public void Save(Context context, Bitmap bitmap) {
		File dir = new File(Environment.getExternalStorageDirectory(), "Face Changer");
		dir.mkdirs();
		try {
			File file = File.createTempFile("Face_", ".jpg", dir);
			NameOfFile = file.getName();
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
			out.close();
			MediaScannerConnection.scanFile(context, new String[] { file.getAbsolutePath() }, null, null);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
