/** Stand-in for utilcodex's obfuscated bridge (N_2): a runs on the main thread. */
package com.blankj.utilcode.util;

public final class N_2 {
    public static void a(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
