/** Stand-in for the mediation SDK's Kuaishou splash listener (internal package "ads"), bound to its slot. */
package ads;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdCallback implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    public final SplashAdSlot slot;

    public SplashAdCallback(SplashAdSlot slot) {
        this.slot = slot;
    }
}
