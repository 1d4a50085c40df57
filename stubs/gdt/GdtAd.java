/** Stand-in for the mediation SDK's GDT adapter ad wrapper base (internal package "gdt"): the callback its events go to. */
package gdt;

import mediation.EventCallback;

public abstract class GdtAd {
    public EventCallback eventCallback;
}
