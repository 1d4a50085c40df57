/** Stand-in for the Kuaishou mediation adapter's feed loader (obfuscated C.y_2): b_3 holds the loaded ad, which never fills. */
package C;

import com.kwad.sdk.api.KsFeedAd;

public class y_2 {
    public KsFeedAd b_3;
}
