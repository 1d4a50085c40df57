/** Stand-in for the mediation SDK's GDT feed ad listener (internal package "gdt"). */
package gdt;

public class NativeFeedAdListener extends NativeAdListener {
    public NativeFeedAdListener(NativeFeedAd ad) {
        super(ad);
    }
}
