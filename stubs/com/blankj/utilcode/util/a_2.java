/** Stand-in for utilcodex's obfuscated toast runnable (a_2): kind 1 cancels the last toast shown. */
package com.blankj.utilcode.util;

public final class a_2 implements Runnable {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1 || V_2.c == null) return;
        Q_2 toast = V_2.c.get();
        if (toast != null) toast.a();
        V_2.c = null;
    }
}
