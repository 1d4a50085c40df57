/** Stand-in for the mediation SDK's GDT adapter error value (internal package "gdt"): the SDK error passed on. */
package gdt;

import com.qq.e.comm.util.AdError;

public final class AdErrorInfo {
    public final AdError error;

    public AdErrorInfo(AdError error) {
        this.error = error;
    }
}
