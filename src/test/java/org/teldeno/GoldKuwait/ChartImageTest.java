/*
 * Runs under Robolectric to check that DownloadImageTask fills a TouchImageView, that the image is
 * fitted, pinch-zoomed up to its limit and dragged only within the view, and that an unreadable
 * URL leaves the view empty. load builds a 400 by 400 view with a maximum zoom of 4, and event
 * makes synthetic touch events for it.
 */
package org.teldeno.GoldKuwait;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.MotionEvent.PointerCoords;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ChartImageTest {

	private long time;

	private static TouchImageView load(String url) throws Exception {
		TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
		view.setMaxZoom(4f);
		view.layout(0, 0, 400, 400);
		// get() only waits for doInBackground; onPostExecute is posted to the main looper, so the
		// idle below is what sets the bitmap.
		new DownloadImageTask(view).execute(url).get();
		shadowOf(Looper.getMainLooper()).idle();
		return view;
	}

	private MotionEvent event(int action, float... xy) {
		PointerCoords[] coords = new PointerCoords[xy.length / 2];
		for (int i = 0; i < coords.length; i++) {
			coords[i] = new PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// Each event is 20 ms later than the last one. Pointer ids 0 and 1 are passed, and an
		// event with one pointer reads only the first.
		return MotionEvent.obtain(0, time += 20, action, coords.length, new int[] {0, 1}, coords, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void downloadedImageIsFittedZoomedAndDragged() throws Exception {
		File file = File.createTempFile("chart", ".gif");
		ImageIO.write(new BufferedImage(200, 100, BufferedImage.TYPE_BYTE_INDEXED), "gif", file);
		TouchImageView view = load(file.toURI().toString());
		Bitmap bitmap = ((BitmapDrawable) view.getDrawable()).getBitmap();
		assertEquals(200, bitmap.getWidth());
		assertEquals(100, bitmap.getHeight());
		float[] values = new float[9];
		view.getImageMatrix().getValues(values);
		// The fit scale is min(400/200, 400/100) = 2, giving a 400 by 200 image, which is centred
		// vertically: (400 - 0 - 200) / 2 = 100.
		assertEquals(100f, values[Matrix.MTRANS_Y], 0.001f);

		view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 150, 200));
		view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, 150, 200, 250, 200));
		for (int step = 1; step <= 20; step++) {
			view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 150 - 50 * step, 200, 250 + 50 * step, 200));
		}
		view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT, -850, 200, 1250, 200));
		view.getImageMatrix().getValues(values);
		// The fingers start 100 apart and end 2100 apart, a factor of 21. It is clamped to the fit
		// scale times the maximum zoom, 2 * 4 = 8.
		assertEquals(8f, values[Matrix.MSCALE_X], 0.001f);

		for (int step = 1; step <= 20; step++) {
			view.onTouchEvent(event(MotionEvent.ACTION_MOVE, -850 + 300 * step, 200));
		}
		view.getImageMatrix().getValues(values);
		// Finger 0 stays down from -850 and drags 6000 to the right. The 1600-wide image stops
		// with its left edge at the view's left edge.
		assertEquals(0f, values[Matrix.MTRANS_X], 0.001f);
	}

	@Test
	public void unreadableUrlLeavesTheViewEmpty() throws Exception {
		// new URL("") throws, so the task returns null and no drawable is set.
		assertNull(load("").getDrawable());
	}
}
