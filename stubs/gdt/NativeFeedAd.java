/** Stand-in for the mediation SDK's GDT feed ad wrapper (internal package "gdt"). */
package gdt;

public class NativeFeedAd extends NativeAd {
}
