/** Stand-in for the Kuaishou mediation adapter's native loader (obfuscated C.p_2): a() asks for an ad; it ends in no-fill. */
package C;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

public class p_2 {
    public boolean noFill;

    public void a() {
        noFill = true;
        MediationApiLog.i("TMe", "ks native load: no fill");
    }
}
