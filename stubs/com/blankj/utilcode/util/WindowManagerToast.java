/** Stand-in for utilcodex's window toast (inside ToastUtils): the view added to the window manager as a window of the given type. */
package com.blankj.utilcode.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

import app.task.TaskRunnable;

public final class WindowManagerToast extends AbsToast {
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private final WindowManager wm = (WindowManager) Utils.getApp().getSystemService(Context.WINDOW_SERVICE);

    public WindowManagerToast(int type) {
        this(ToastMaker.DEFAULT, type);
    }

    public WindowManagerToast(ToastMaker maker, int type) {
        super(maker);
        params.type = type;
    }

    @Override
    public void show() {
        // This stub fixes gravity and a 2000 ms lifetime; utilcodex takes gravity and offsets from
        // the toast, and the lifetime from its duration.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.format = PixelFormat.TRANSLUCENT;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        wm.addView(view, params);
        view.postDelayed(new TaskRunnable(this, 19), 2000);
    }

    @Override
    public void cancel() {
        if (view != null && view.isAttachedToWindow()) wm.removeViewImmediate(view);
        super.cancel();
    }
}
