/** Stand-in for the mediation SDK's Kuaishou interstitial slot (internal package "ads"): the loaded ad, if any, and its sound setting. */
package ads;

import com.kwad.sdk.api.KsInterstitialAd;

public class InterstitialSlot {
    public KsInterstitialAd interstitialAd;
    public boolean muted;

    public boolean isMuted() {
        return muted;
    }
}
