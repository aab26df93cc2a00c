// Stand-in for the GroMore ad mediation SDK (com.bytedance.msdk): the bridge back to the mediation layer.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

public class MediationBaseAdBridge {
    /** Receives ad events as keyed parameters; null while no mediation layer is attached. */
    public Bridge mGMAd;

    public interface Bridge {
        Object apply(SparseArray<Object> params);
    }
}
