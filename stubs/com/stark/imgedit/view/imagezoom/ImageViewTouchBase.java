/** Stand-in for the maker's image-editing library (com.stark.imgedit): an ImageView shown through a base (fit) matrix and a user (zoom/pan) matrix. */
package com.stark.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.dispatch.DispatchTask;

public class ImageViewTouchBase extends ImageView {

    public enum DisplayType { NONE, FIT_TO_SCREEN, FIT_IF_BIGGER }

    protected final Matrix mBaseMatrix = new Matrix();
    protected final Matrix mSuppMatrix = new Matrix();
    private final Matrix mDisplayMatrix = new Matrix();
    private DisplayType mDisplayType = DisplayType.FIT_IF_BIGGER;
    private Runnable mLayoutRunnable;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        if (type != mDisplayType) {
            mDisplayType = type;
            mSuppMatrix.reset();
            fit();
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (getWidth() <= 0) {
            // not laid out yet: show it now, fit it once the size is known
            super.setImageDrawable(drawable);
            mLayoutRunnable = new DispatchTask(11, this, drawable);
        } else {
            setImageDrawableFitted(drawable);
        }
    }

    /** Shows the drawable with the user zoom reset, fitted by the display type. */
    public void setImageDrawableFitted(Drawable drawable) {
        super.setImageDrawable(drawable);
        mSuppMatrix.reset();
        fit();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        Runnable r = mLayoutRunnable;
        mLayoutRunnable = null;
        if (r != null) {
            r.run();
        } else if (changed) {
            fit();
        }
    }

    private void fit() {
        Drawable d = getDrawable();
        float vw = getWidth(), vh = getHeight();
        mBaseMatrix.reset();
        if (d != null && vw > 0 && vh > 0 && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
            float scale = Math.min(vw / dw, vh / dh);
            if (mDisplayType == DisplayType.NONE || (mDisplayType == DisplayType.FIT_IF_BIGGER && scale > 1f)) {
                scale = 1f;
            }
            mBaseMatrix.setScale(scale, scale);
            mBaseMatrix.postTranslate((vw - dw * scale) / 2f, (vh - dh * scale) / 2f);
        }
        setImageMatrix(getImageViewMatrix());
    }

    public Matrix getImageViewMatrix() {
        mDisplayMatrix.set(mBaseMatrix);
        mDisplayMatrix.postConcat(mSuppMatrix);
        return new Matrix(mDisplayMatrix);
    }

    /** The picture's rectangle in view coordinates. */
    public RectF getBitmapRect() {
        Drawable d = getDrawable();
        if (d == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
