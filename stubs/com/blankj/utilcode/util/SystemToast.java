/** Stand-in for utilcodex's system toast (inside ToastUtils): shown by the platform. */
package com.blankj.utilcode.util;

import android.widget.Toast;

public final class SystemToast extends AbsToast {
    public SystemToast(ToastMaker maker) {
        super(maker);
    }

    @Override
    public void show() {
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
}
