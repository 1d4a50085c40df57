/** Stand-in for the maker's image-editing library (com.stark.imgedit): previews the picture turned by rotateAngle degrees, then flipped as seen on screen, scaled to stay inside the view. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RotateImageView extends View {

    public int rotateAngle;
    public boolean flipHorizontal;
    public boolean flipVertical;
    private Bitmap mBitmap;
    private final RectF mSrcRect = new RectF();
    private final Matrix mMatrix = new Matrix();
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);

    public RotateImageView(Context context) {
        this(context, null);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The picture and the rectangle it fills on screen; starts unturned and unflipped. */
    public void setImage(Bitmap bitmap, RectF rect) {
        mBitmap = bitmap;
        if (rect != null) {
            mSrcRect.set(rect);
        }
        rotateAngle = 0;
        flipHorizontal = false;
        flipVertical = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBitmap == null || mBitmap.isRecycled() || mSrcRect.isEmpty()) {
            return;
        }
        float cx = mSrcRect.centerX(), cy = mSrcRect.centerY();
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        mMatrix.setRectToRect(bounds, mSrcRect, Matrix.ScaleToFit.FILL);
        mMatrix.postRotate(rotateAngle, cx, cy);
        mMatrix.postScale(flipHorizontal ? -1 : 1, flipVertical ? -1 : 1, cx, cy);
        RectF turned = new RectF();
        mMatrix.mapRect(turned, bounds);
        float scale = Math.min(1f, Math.min(getWidth() / turned.width(), getHeight() / turned.height()));
        mMatrix.postScale(scale, scale, cx, cy);
        canvas.drawBitmap(mBitmap, mMatrix, mPaint);
    }
}
