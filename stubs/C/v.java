/** Stand-in for the Kuaishou mediation adapter's banner loader (obfuscated C.v): a() asks for an ad; it ends in no-fill. */
package C;

import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog;

public class v {
    public boolean noFill;

    public void a() {
        noFill = true;
        MediationApiLog.i("TMe", "ks banner load: no fill");
    }
}
