/** Stand-in for the mediation SDK's GDT native ad loader (internal package "gdt"). */
package gdt;

public class NativeAdLoader extends GdtLoader {
}
