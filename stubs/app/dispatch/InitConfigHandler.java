/** Stand-in for the mediation SDK's init-config receiver (app.dispatch). */
package app.dispatch;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public interface InitConfigHandler {
    void onInitConfig(MediationInitConfig config);
}
