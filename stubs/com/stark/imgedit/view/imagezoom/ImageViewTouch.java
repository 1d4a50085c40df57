/** Stand-in for the maker's image-editing library (com.stark.imgedit): the zoom view with pinch-zoom and drag. */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

public class ImageViewTouch extends ImageViewTouchBase {

    private static final float MAX_ZOOM = 4f;
    private boolean mScaleEnabled = true;
    private final ScaleGestureDetector mScaleDetector;
    private final GestureDetector mGestureDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float[] v = new float[9];
                mSuppMatrix.getValues(v);
                float target = Math.max(1f, Math.min(MAX_ZOOM, v[0] * detector.getScaleFactor()));
                float f = target / v[0];
                mSuppMatrix.postScale(f, f, detector.getFocusX(), detector.getFocusY());
                if (target == 1f) {
                    mSuppMatrix.reset();
                }
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (mScaleDetector.isInProgress() || mSuppMatrix.isIdentity()) {
                    return false;
                }
                mSuppMatrix.postTranslate(-dx, -dy);
                setImageMatrix(getImageViewMatrix());
                return true;
            }
        });
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mScaleEnabled || getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        return true;
    }
}
