/** Stand-in for the mediation SDK's GDT interstitial ad wrapper (internal package "gdt"). */
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAd extends GdtAd {
    public UnifiedInterstitialAD unifiedInterstitialAD;
}
