/** Stand-in for the Tencent GDT ad SDK (com.qq.e): a reward video ad; every load ends in no-fill. */
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;

import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
    private final RewardVideoADListener listener;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        super(context, posId);
        this.listener = listener;
    }

    public void loadAD() {
        listener.onError(NO_FILL);
    }

    public void showAD(Activity activity) {
        listener.onError(NOT_LOADED);
    }
}
