/** Stand-in for the mediation SDK's GDT adapter loader base (internal package "gdt"): the callback its load results go to. */
package gdt;

import mediation.EventCallback;

public abstract class GdtLoader {
    public EventCallback loadCallback;
}
