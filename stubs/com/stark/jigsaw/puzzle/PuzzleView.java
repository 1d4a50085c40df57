/** Stand-in for the maker's jigsaw library (com.stark.jigsaw.puzzle): shows the pictures laid out by a PuzzleLayout. */
package com.stark.jigsaw.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PuzzleView extends View {

    private PuzzleLayout mLayout;
    private final List<Bitmap> mPieces = new ArrayList<>();

    public PuzzleView(Context context) {
        this(context, null);
    }

    public PuzzleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Takes the new layout; its pieces are added afterwards. */
    public void setPuzzleLayout(PuzzleLayout layout) {
        mLayout = layout;
        mPieces.clear();
        invalidate();
    }

    /** Bitmaps; a wildcard so the raw list the Kotlin task passes fits too. */
    public void addPieces(List<?> pieces) {
        for (Object piece : pieces) {
            mPieces.add((Bitmap) piece);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mLayout != null) {
            mLayout.draw(canvas, mPieces, getWidth(), getHeight(), 4 * getResources().getDisplayMetrics().density);
        }
    }
}
