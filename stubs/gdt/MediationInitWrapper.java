// Stand-in for the GroMore GDT adapter (gdt): holds the mediation init settings.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.config.MediationInitConfig;

public class MediationInitWrapper {
    public MediationInitConfig initConfig;
}
