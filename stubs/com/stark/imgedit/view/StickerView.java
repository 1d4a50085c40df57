/** Stand-in for the maker's image-editing library (com.stark.imgedit): pictures laid over the photo, dragged with one finger, scaled and turned with two; the touched one is outlined while the help tool shows. */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    public static class StickerItem {
        public final Bitmap bitmap;
        public final Matrix matrix = new Matrix();

        StickerItem(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        RectF bounds() {
            RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
            matrix.mapRect(r);
            return r;
        }
    }

    public final List<StickerItem> stickers = new ArrayList<>();
    private StickerItem mCurrent;
    private boolean mShowHelpTool = true;
    private final Paint mPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint mHelpPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY, mLastDist, mLastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelpPaint.setStyle(Paint.Style.STROKE);
        mHelpPaint.setStrokeWidth(3);
        mHelpPaint.setColor(Color.WHITE);
    }

    /** Adds a sticker centred in the view, at most as wide as the view. */
    public void addBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        StickerItem item = new StickerItem(bitmap);
        float scale = getWidth() > 0 ? Math.min(1f, (float) getWidth() / bitmap.getWidth()) : 1f;
        item.matrix.setScale(scale, scale);
        item.matrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        stickers.add(item);
        mCurrent = item;
        mShowHelpTool = true;
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        mShowHelpTool = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (StickerItem item : stickers) {
            canvas.drawBitmap(item.bitmap, item.matrix, mPaint);
        }
        if (mShowHelpTool && mCurrent != null && stickers.contains(mCurrent)) {
            float[] pts = {0, 0, mCurrent.bitmap.getWidth(), 0, mCurrent.bitmap.getWidth(), mCurrent.bitmap.getHeight(), 0, mCurrent.bitmap.getHeight()};
            mCurrent.matrix.mapPoints(pts);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(pts[i], pts[i + 1], pts[(i + 2) % 8], pts[(i + 3) % 8], mHelpPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mCurrent = null;
                for (int i = stickers.size() - 1; i >= 0 && mCurrent == null; i--) {
                    Matrix inverse = new Matrix();
                    stickers.get(i).matrix.invert(inverse);
                    float[] p = {event.getX(), event.getY()};
                    inverse.mapPoints(p);
                    Bitmap b = stickers.get(i).bitmap;
                    if (p[0] >= 0 && p[1] >= 0 && p[0] <= b.getWidth() && p[1] <= b.getHeight()) {
                        mCurrent = stickers.get(i);
                    }
                }
                mShowHelpTool = mCurrent != null;
                invalidate();
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() == 2) {
                    mLastDist = distance(event);
                    mLastAngle = angle(event);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrent == null) {
                    break;
                }
                if (event.getPointerCount() >= 2) {
                    float dist = distance(event), angle = angle(event);
                    RectF b = mCurrent.bounds();
                    if (mLastDist > 0) {
                        mCurrent.matrix.postScale(dist / mLastDist, dist / mLastDist, b.centerX(), b.centerY());
                    }
                    mCurrent.matrix.postRotate(angle - mLastAngle, b.centerX(), b.centerY());
                    mLastDist = dist;
                    mLastAngle = angle;
                } else {
                    mCurrent.matrix.postTranslate(event.getX() - mLastX, event.getY() - mLastY);
                }
                invalidate();
                break;
        }
        // the drag goes on from the finger still down after one is lifted
        int keep = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == 0 ? 1 : 0;
        mLastX = event.getX(keep);
        mLastY = event.getY(keep);
        return mCurrent != null;
    }

    private static float distance(MotionEvent e) {
        return (float) Math.hypot(e.getX(0) - e.getX(1), e.getY(0) - e.getY(1));
    }

    private static float angle(MotionEvent e) {
        return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
    }
}
