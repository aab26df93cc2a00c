// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): init settings with their callback.
package com.bytedance.msdk.adapter.gdt.base.config;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

public class MediationInitConfig {
    private MediationBaseAdBridge.Bridge initCallback;

    public MediationBaseAdBridge.Bridge getInitCallback() {
        return initCallback;
    }
}
