// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView), which is not served here: an ImageView
// that zooms with a pinch (or a double tap), pans while zoomed, and lets its pager swipe only when not zoomed.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    private static final float MAX_ZOOM = 3f;
    private static final float DOUBLE_TAP_ZOOM = 2f;

    private final Matrix zoomMatrix = new Matrix();
    private float currentZoom = 1f;
    /** The scale type shown when not zoomed (zooming works on a matrix). */
    private ScaleType fitScaleType = ScaleType.FIT_CENTER;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fitScaleType = getScaleType();
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentZoom <= 1f) return false;
                // Panning is not held to the image's edges, so the image can be dragged out of
                // view, and a fling does not carry on. TouchImageView keeps the image inside the
                // view and flings.
                zoomMatrix.postTranslate(-distanceX, -distanceY);
                setImageMatrix(zoomMatrix);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentZoom > 1f) resetZoom();
                else zoomBy(DOUBLE_TAP_ZOOM, e.getX(), e.getY());
                return true;
            }
        });
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void resetZoom() {
        currentZoom = 1f;
        super.setScaleType(fitScaleType);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = Math.max(1f, Math.min(MAX_ZOOM, currentZoom * factor));
        if (zoom == currentZoom) return;
        if (currentZoom == 1f) {
            // Zooming starts from what the fitting scale type shows.
            zoomMatrix.set(getImageMatrix());
            super.setScaleType(ScaleType.MATRIX);
        }
        zoomMatrix.postScale(zoom / currentZoom, zoom / currentZoom, focusX, focusY);
        currentZoom = zoom;
        if (zoom == 1f) resetZoom();
        else setImageMatrix(zoomMatrix);
    }

    @Override
    public void setScaleType(ScaleType scaleType) {
        if (scaleType != ScaleType.MATRIX) fitScaleType = scaleType;
        currentZoom = 1f;
        super.setScaleType(scaleType);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While zoomed, the pager holding the image does not take the drag for a swipe.
        if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(currentZoom > 1f);
        return true;
    }
}
