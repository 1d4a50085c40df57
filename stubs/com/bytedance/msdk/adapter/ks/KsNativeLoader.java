/** Stand-in for the ad mediation SDK's Kuaishou native loader (com.bytedance.msdk.adapter.ks): load() asks for an ad; it ends in no-fill. */
package com.bytedance.msdk.adapter.ks;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

public class KsNativeLoader {
    public boolean noFill;

    public void load() {
        noFill = true;
        MediationApiLog.i("TMe", "ks native load: no fill");
    }
}
