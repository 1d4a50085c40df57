/** Stand-in for the Tencent GDT ad SDK (com.qq.e): base of its ads, with bidding. No ad is ever filled here. */
package com.qq.e.ads;

import android.content.Context;
import android.util.Log;

import com.qq.e.comm.util.AdError;

public abstract class LiteAbstractAD {
    public static final AdError NO_FILL = new AdError(5004, "no ad fill");
    public static final AdError NOT_LOADED = new AdError(4014, "ad not loaded");
    protected final Context context;
    protected final String posId;

    protected LiteAbstractAD(Context context, String posId) {
        this.context = context;
        this.posId = posId;
    }

    /** Whether a loaded ad is ready to show: never, as no ad is filled. */
    public boolean isValid() {
        return false;
    }

    /** The loaded ad's price; -1 with no ad. */
    public int getECPM() {
        return -1;
    }

    public void setBidECPM(int price) {
        Log.i("GDT", posId + " bid " + price);
    }

    public void sendWinNotification(int price) {
        Log.i("GDT", posId + " won at " + price);
    }
}
