/** Stand-in for the ad mediation SDK's Kuaishou adapter log (com.bytedance.msdk.adapter.ks): writes to logcat. */
package com.bytedance.msdk.adapter.ks.base.utils;

import android.util.Log;

public class MediationApiLog {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
