/** Stand-in for utilcodex's obfuscated helpers used by the ad callbacks (n_2): fill an event bundle, log a value. */
package com.blankj.utilcode.util;

import android.util.Log;
import android.util.SparseArray;

public final class n_2 {
    /** Puts the event code under codeKey and the value under valueKey. */
    public static void j(int code, SparseArray<Object> values, int codeKey, int valueKey, Object value) {
        values.put(codeKey, code);
        values.put(valueKey, value);
    }

    public static void z(String label, Object value) {
        Log.i("TMe", label + value);
    }
}
