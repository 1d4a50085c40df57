/** Stand-in for utilcodex's toast settings (inside ToastUtils): the default settings, the last toast shown, icons (left, top, right, bottom), text colour. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class ToastMaker {
    public static final int COLOR_DEFAULT = 0xFEFFFFFF;
    public static final ToastMaker DEFAULT = new ToastMaker();
    public static WeakReference<AbsToast> lastToast;
    public final Drawable[] icons = new Drawable[4];
    public int textColor = COLOR_DEFAULT;
}
