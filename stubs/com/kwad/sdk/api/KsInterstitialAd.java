/** Stand-in for the Kuaishou ad SDK (com.kwad.sdk): an interstitial ad. No ad is ever filled, so none exists. */
package com.kwad.sdk.api;

import android.app.Activity;

public interface KsInterstitialAd {
    void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

    void setAdInteractionListener(AdInteractionListener listener);

    interface AdInteractionListener {
    }
}
