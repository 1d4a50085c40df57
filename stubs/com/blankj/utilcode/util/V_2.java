/** Stand-in for utilcodex's obfuscated toast settings (V_2): default settings b, last toast c, icons a (left, top, right, bottom), text colour d. */
package com.blankj.utilcode.util;

import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

public final class V_2 {
    public static final int COLOR_DEFAULT = 0xFEFFFFFF;
    public static final V_2 b = new V_2();
    public static WeakReference<Q_2> c;
    public final Drawable[] a = new Drawable[4];
    public int d = COLOR_DEFAULT;

    /** Shows a short toast (utilcodex ToastUtils.showShort). */
    public static void b(CharSequence text) {
        ToastUtils.showShort(text);
    }
}
