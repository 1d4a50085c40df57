/** Stand-in for the ad mediation SDK's GDT init helper (internal package "mediation"): keeps the init config it is given. */
package mediation;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

import app.dispatch.InitConfigHandler;

public class GdtInitUtil implements InitConfigHandler {
    public MediationInitConfig initConfig;

    @Override
    public void onInitConfig(MediationInitConfig config) {
        initConfig = config;
    }
}
