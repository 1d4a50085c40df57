/** Stand-in for the Kuaishou mediation adapter's interstitial loader (obfuscated C.N_2): b_3 holds the loaded ad, which never fills. */
package C;

import com.kwad.sdk.api.KsInterstitialAd;

public class N_2 {
    public KsInterstitialAd b_3;
}
