/** Stand-in for the maker's image-editing library (com.stark.imgedit): the crop frame drawn over the picture; it is moved inside the picture's rectangle and resized by its corners, keeping the chosen ratio (ratio <= 0 is free). */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    private final RectF mImageRect = new RectF();
    private final RectF mCropRect = new RectF();
    private float mRatio = -1f;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mTouchSize;
    private int mCorner = -1; // 0..3 = corner being dragged, 4 = moving the frame
    private float mLastX, mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSize = 24 * getResources().getDisplayMetrics().density;
    }

    /** Puts a free frame over the whole given rectangle. */
    public void setCropRect(RectF rect) {
        setCropRatio(rect, -1f);
    }

    /** Frames the largest centred rectangle of the given width/height ratio inside imageRect. */
    public void setCropRatio(RectF imageRect, float ratio) {
        if (imageRect == null) {
            return;
        }
        mImageRect.set(imageRect);
        mRatio = ratio;
        mCropRect.set(imageRect);
        if (ratio > 0) {
            float w = imageRect.width(), h = w / ratio;
            if (h > imageRect.height()) {
                h = imageRect.height();
                w = h * ratio;
            }
            float cx = imageRect.centerX(), cy = imageRect.centerY();
            mCropRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        }
        invalidate();
    }

    public RectF getCropRect() {
        return new RectF(mCropRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCropRect.isEmpty()) {
            return;
        }
        RectF c = mCropRect;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x99000000);
        canvas.drawRect(0, 0, getWidth(), c.top, mPaint);
        canvas.drawRect(0, c.bottom, getWidth(), getHeight(), mPaint);
        canvas.drawRect(0, c.top, c.left, c.bottom, mPaint);
        canvas.drawRect(c.right, c.top, getWidth(), c.bottom, mPaint);
        mPaint.setColor(Color.WHITE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(1);
        for (int i = 1; i < 3; i++) {
            float x = c.left + c.width() * i / 3, y = c.top + c.height() * i / 3;
            canvas.drawLine(x, c.top, x, c.bottom, mPaint);
            canvas.drawLine(c.left, y, c.right, y, mPaint);
        }
        mPaint.setStrokeWidth(3);
        canvas.drawRect(c, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        float r = mTouchSize / 4;
        for (int i = 0; i < 4; i++) {
            canvas.drawRect(cornerX(i) - r, cornerY(i) - r, cornerX(i) + r, cornerY(i) + r, mPaint);
        }
    }

    private float cornerX(int i) {
        return i % 2 == 0 ? mCropRect.left : mCropRect.right;
    }

    private float cornerY(int i) {
        return i < 2 ? mCropRect.top : mCropRect.bottom;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCorner = -1;
                for (int i = 0; i < 4; i++) {
                    if (Math.abs(x - cornerX(i)) < mTouchSize && Math.abs(y - cornerY(i)) < mTouchSize) {
                        mCorner = i;
                    }
                }
                if (mCorner < 0 && mCropRect.contains(x, y)) {
                    mCorner = 4;
                }
                mLastX = x;
                mLastY = y;
                return mCorner >= 0;
            case MotionEvent.ACTION_MOVE:
                if (mCorner == 4) {
                    float dx = Math.max(mImageRect.left - mCropRect.left, Math.min(mImageRect.right - mCropRect.right, x - mLastX));
                    float dy = Math.max(mImageRect.top - mCropRect.top, Math.min(mImageRect.bottom - mCropRect.bottom, y - mLastY));
                    mCropRect.offset(dx, dy);
                } else if (mCorner >= 0) {
                    resize(x, y);
                }
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            default:
                mCorner = -1;
                return true;
        }
    }

    private void resize(float x, float y) {
        boolean left = mCorner % 2 == 0, top = mCorner < 2;
        float ox = left ? mCropRect.right : mCropRect.left, oy = top ? mCropRect.bottom : mCropRect.top;
        float aw = left ? ox - mImageRect.left : mImageRect.right - ox;
        float ah = top ? oy - mImageRect.top : mImageRect.bottom - oy;
        float min = Math.min(mTouchSize * 2, Math.min(aw, ah));
        float w = Math.max(min, Math.min(aw, Math.abs(x - ox)));
        float h = Math.max(min, Math.min(ah, Math.abs(y - oy)));
        if (mRatio > 0) {
            w = Math.max(w, h * mRatio);
            h = w / mRatio;
            if (w > aw) {
                w = aw;
                h = w / mRatio;
            }
            if (h > ah) {
                h = ah;
                w = h * mRatio;
            }
        }
        mCropRect.set(left ? ox - w : ox, top ? oy - h : oy, left ? ox : ox + w, top ? oy : oy + h);
    }
}
