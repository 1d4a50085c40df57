/** Stand-in for utilcodex's obfuscated window toast (T_2): view c added to the window manager as a window of the given type. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.TaskRunnable;

public final class T_2 extends Q_2 {
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowManager wm = (WindowManager) i_2.o().getSystemService(Context.WINDOW_SERVICE);

    public T_2(int type) {
        this(V_2.b, type);
    }

    public T_2(V_2 settings, int type) {
        super(settings);
        params.type = type;
    }

    @Override
    public void d() {
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        wm.addView(c, params);
        c.postDelayed(new TaskRunnable(this, 19), 2000);
    }

    @Override
    public void a() {
        if (c != null && c.isAttachedToWindow()) wm.removeViewImmediate(c);
        super.a();
    }
}
