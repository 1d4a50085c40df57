/** Stand-in for the ad mediation SDK's Kuaishou reward video loader (com.bytedance.msdk.adapter.ks): rewardVideoAd holds the loaded ad, which never fills. */
package com.bytedance.msdk.adapter.ks;

import com.kwad.sdk.api.KsRewardVideoAd;

public class KsRewardVideoLoader {
    public KsRewardVideoAd rewardVideoAd;
}
