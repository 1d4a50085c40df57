/** Stand-in for the Kuaishou mediation adapter's full-screen video loader (obfuscated C.I_2): b_3 holds the loaded ad, which never fills. */
package C;

import com.kwad.sdk.api.KsFullScreenVideoAd;

public class I_2 {
    public KsFullScreenVideoAd b_3;
}
