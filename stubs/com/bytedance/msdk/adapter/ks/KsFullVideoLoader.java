/** Stand-in for the ad mediation SDK's Kuaishou full-screen video loader (com.bytedance.msdk.adapter.ks): fullScreenVideoAd holds the loaded ad, which never fills. */
package com.bytedance.msdk.adapter.ks;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class KsFullVideoLoader {
    public KsFullScreenVideoAd fullScreenVideoAd;
}
