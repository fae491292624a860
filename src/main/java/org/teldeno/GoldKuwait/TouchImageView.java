package org.teldeno.GoldKuwait;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An ImageView whose image is fitted into the view, zoomed by a pinch up to the maximum zoom
 * times its fitted size, and moved by a one-finger drag without leaving the view.
 */
public class TouchImageView extends ImageView {

	private final Matrix matrix = new Matrix();
	private final float[] values = new float[9];
	private final PointF last = new PointF();
	private final ScaleGestureDetector scaleDetector;
	private float fitScale = 1f;
	private float maxZoom = 1f;

	public TouchImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				matrix.getValues(values);
				float scale = values[Matrix.MSCALE_X];
				// Clamps the scale between the fitted size and maxZoom times it, so a fit of 2
				// with maxZoom 4 allows 2 to 8.
				float wanted = Math.max(fitScale, Math.min(scale * detector.getScaleFactor(), fitScale * maxZoom));
				// Scaling by the ratio about the pinch focus keeps the point under the fingers in
				// place until keepInView shifts it.
				matrix.postScale(wanted / scale, wanted / scale, detector.getFocusX(), detector.getFocusY());
				keepInView();
				return true;
			}
		});
	}

	public void setMaxZoom(float maxZoom) {
		this.maxZoom = maxZoom;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		super.setImageDrawable(drawable);
		fit();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		fit();
	}

	private void fit() {
		Drawable drawable = getDrawable();
		// With no drawable or no laid-out size there is nothing to fit; a later drawable or size
		// change calls fit again.
		if (drawable == null || getWidth() == 0 || getHeight() == 0) {
			return;
		}
		// The smaller ratio makes the whole image fit, so 200x100 in 400x400 gives 2.
		fitScale = Math.min((float) getWidth() / drawable.getIntrinsicWidth(), (float) getHeight() / drawable.getIntrinsicHeight());
		matrix.setScale(fitScale, fitScale);
		keepInView();
	}

	// A side smaller than the view is centred; a larger one keeps its edges at or beyond the view's.
	private void keepInView() {
		// This needs a drawable; fit checks for one, and touches reach here only with one set.
		RectF bounds = new RectF(0, 0, getDrawable().getIntrinsicWidth(), getDrawable().getIntrinsicHeight());
		matrix.mapRect(bounds);
		matrix.postTranslate(shift(bounds.left, bounds.right, getWidth()), shift(bounds.top, bounds.bottom, getHeight()));
		setImageMatrix(matrix);
	}

	private static float shift(float start, float end, int size) {
		if (end - start <= size) {
			// Centres the side, so start 0, end 200 and size 400 shift by 100.
			return (size - start - end) / 2;
		}
		// Pulls a gap at either edge back to that edge.
		return start > 0 ? -start : end < size ? size - end : 0;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (getDrawable() == null) {
			return super.onTouchEvent(event);
		}
		scaleDetector.onTouchEvent(event);
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_MOVE:
			// Moves with two fingers are left to the scale detector.
			if (event.getPointerCount() == 1) {
				matrix.postTranslate(event.getX() - last.x, event.getY() - last.y);
				keepInView();
			}
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// The finger that stays goes on with the drag from where it is.
			int stays = event.getActionIndex() == 0 ? 1 : 0;
			last.set(event.getX(stays), event.getY(stays));
			return true;
		}
		// Every event that falls through, DOWN included, records the point, so the next MOVE drags
		// by the difference.
		last.set(event.getX(), event.getY());
		return true;
	}
}
