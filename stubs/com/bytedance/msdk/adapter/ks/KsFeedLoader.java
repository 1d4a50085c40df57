/** Stand-in for the ad mediation SDK's Kuaishou feed loader (com.bytedance.msdk.adapter.ks): feedAd holds the loaded ad, which never fills. */
package com.bytedance.msdk.adapter.ks;

import com.kwad.sdk.api.KsFeedAd;

public class KsFeedLoader {
    public KsFeedAd feedAd;
}
