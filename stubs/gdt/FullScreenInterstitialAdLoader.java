/** Stand-in for the mediation SDK's GDT full-screen interstitial ad loader (internal package "gdt"). */
package gdt;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

public class FullScreenInterstitialAdLoader extends GdtLoader {
    public UnifiedInterstitialAD unifiedInterstitialAD;
    public FullScreenInterstitialAd interstitialAd;
}
