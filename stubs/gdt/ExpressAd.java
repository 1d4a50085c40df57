/** Stand-in for the mediation SDK's GDT express ad wrapper (internal package "gdt"). */
package gdt;

public class ExpressAd extends GdtAd {
}
