/** Stand-in for the mediation SDK's GDT interstitial ad loader (internal package "gdt"). */
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class InterstitialAdLoader extends GdtLoader {
    public UnifiedInterstitialAD unifiedInterstitialAD;
    public InterstitialAd interstitialAd;
}
