/** Stand-in for utilcodex's obfuscated app accessor (i_2): o is the application. */
package com.blankj.utilcode.util;

import android.app.Application;

public final class i_2 {
    public static Application o() {
        return Utils.getApp();
    }
}
