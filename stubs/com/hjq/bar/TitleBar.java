/** Stand-in for the TitleBar library (com.hjq.bar): a bar whose first child, the title, is centred once laid out. */
package com.hjq.bar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TitleBar extends FrameLayout implements View.OnLayoutChangeListener {
    public TitleBar(Context context) {
        super(context);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        removeOnLayoutChangeListener(this);
        if (getChildCount() == 0) return;
        View title = getChildAt(0);
        title.setTranslationX((getWidth() - title.getWidth()) / 2f - title.getLeft());
    }
}
