/** Stand-in for the mediation SDK's Kuaishou splash slot (internal package "ads"): the loaded splash ad, if any. */
package ads;

import com.kwad.sdk.api.KsSplashScreenAd;

public class SplashAdSlot {
    public KsSplashScreenAd splashAd;
}
