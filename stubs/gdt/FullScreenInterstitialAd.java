/** Stand-in for the mediation SDK's GDT full-screen interstitial ad wrapper (internal package "gdt"). */
package gdt;

public class FullScreenInterstitialAd extends InterstitialAd {
}
