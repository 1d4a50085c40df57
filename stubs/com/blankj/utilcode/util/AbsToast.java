/** Stand-in for utilcodex's toast base (inside ToastUtils): the platform toast, its settings and its view. */
package com.blankj.utilcode.util;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public abstract class AbsToast {
    public final Toast toast;
    public final ToastMaker maker;
    public View view;

    protected AbsToast(ToastMaker maker) {
        this.maker = maker;
        toast = new Toast(Utils.getApp());
    }

    /** Applies the text colour of the settings to the message of the view. */
    public void applyTextColor() {
        if (maker.textColor != ToastMaker.COLOR_DEFAULT) ((TextView) view.findViewById(android.R.id.message)).setTextColor(maker.textColor);
    }

    public abstract void show();

    public void cancel() {
        toast.cancel();
    }
}
