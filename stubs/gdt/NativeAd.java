/** Stand-in for the mediation SDK's GDT native ad wrapper (internal package "gdt"): one loaded ad and its own listener. */
package gdt;

import com.qq.e.ads.nativ.NativeUnifiedADData;

public class NativeAd extends GdtAd {
    public NativeUnifiedADData adData;
    public NativeAdListener eventListener;
    public boolean destroyed;
}
