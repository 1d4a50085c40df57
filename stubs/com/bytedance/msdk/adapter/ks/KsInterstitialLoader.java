/** Stand-in for the ad mediation SDK's Kuaishou interstitial loader (com.bytedance.msdk.adapter.ks): interstitialAd holds the loaded ad, which never fills. */
package com.bytedance.msdk.adapter.ks;

import com.kwad.sdk.api.KsInterstitialAd;

public class KsInterstitialLoader {
    public KsInterstitialAd interstitialAd;
}
