/** Stand-in for the Tencent GDT ad SDK (com.qq.e): a native ad request; every load ends in no-fill. */
package com.qq.e.ads.nativ;

import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class NativeUnifiedAD extends LiteAbstractAD {
    private final NativeADUnifiedListener listener;

    public NativeUnifiedAD(Context context, String posId, NativeADUnifiedListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    public void loadData(int count) {
        listener.onNoAD(NO_FILL);
    }
}
