/** Stand-in for the mediation SDK's GDT feed ad loader (internal package "gdt"): requests feed ads and reports the result. */
package gdt;

import android.content.Context;
import android.util.SparseArray;

import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.comm.util.AdError;

import ad.callback.AdCallbackRouter;

public class NativeFeedAdLoader extends GdtLoader {
    public static final int ROUTER_KIND = 20;

    public void load(Context context, String posId, int count) {
        new NativeUnifiedAD(context, posId, new AdCallbackRouter(this, ROUTER_KIND)).loadData(count);
    }

    public static void notifyLoadFailed(NativeFeedAdLoader loader, AdError error) {
        if (loader.loadCallback != null) {
            SparseArray<Object> values = new SparseArray<>();
            values.put(-99999987, 60001);
            values.put(-99999985, null);
            values.put(50006, new AdErrorInfo(error));
            loader.loadCallback.apply(values);
        }
    }
}
