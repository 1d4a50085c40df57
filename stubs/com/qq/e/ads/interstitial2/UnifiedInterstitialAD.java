/** Stand-in for the Tencent GDT ad SDK (com.qq.e): an interstitial ad; no ad is ever loaded, so showing reports it. */
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.LiteAbstractAD;

public class UnifiedInterstitialAD extends LiteAbstractAD {
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        super(activity, posId);
        this.listener = listener;
    }

    public void show(Activity activity) {
        listener.onNoAD(NOT_LOADED);
    }

    public void showFullScreenAD(Activity activity) {
        listener.onNoAD(NOT_LOADED);
    }
}
