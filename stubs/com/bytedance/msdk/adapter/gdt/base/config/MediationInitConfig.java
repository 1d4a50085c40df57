/** Stand-in for the Pangle (bytedance) mediation SDK's GDT adapter init config (com.bytedance.msdk.adapter.gdt). */
package com.bytedance.msdk.adapter.gdt.base.config;

import mediation.EventCallback;

public class MediationInitConfig {
    private final EventCallback initCallback;

    public MediationInitConfig(EventCallback initCallback) {
        this.initCallback = initCallback;
    }

    public EventCallback getInitCallback() {
        return initCallback;
    }
}
