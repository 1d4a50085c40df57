/** Stand-in for the Kuaishou mediation adapter's reward video loader (obfuscated C.Y_2): b_3 holds the loaded ad, which never fills. */
package C;

import com.kwad.sdk.api.KsRewardVideoAd;

public class Y_2 {
    public KsRewardVideoAd b_3;
}
