/** Stand-in for utilcodex's toast runnable (inside ToastUtils): kind 1 cancels the last toast shown. */
package com.blankj.utilcode.util;

public final class ToastRunnable implements Runnable {
    public final int kind;

    public ToastRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || ToastMaker.lastToast == null) return;
        AbsToast toast = ToastMaker.lastToast.get();
        if (toast != null) toast.cancel();
        ToastMaker.lastToast = null;
    }
}
