package org.teldeno.GoldKuwait;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Downloads an image off the UI thread and sets it on the given view when it arrives.
 */
public class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {

	private final ImageView imageView;

	public DownloadImageTask(ImageView imageView) {
		this.imageView = imageView;
	}

	@Override
	protected Bitmap doInBackground(String... urls) {
		// Only the first URL is read, and the stream closes whether the read succeeds or fails.
		try (InputStream in = new URL(urls[0]).openStream()) {
			return BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			// An unreadable URL leaves the view as it is.
			Log.e("DownloadImageTask", "Cannot read " + urls[0], e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(Bitmap result) {
		// A null bitmap, from a failed read or an undecodable stream, keeps the current image.
		if (result != null) {
			imageView.setImageBitmap(result);
		}
	}
}
