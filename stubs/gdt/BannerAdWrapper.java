// Stand-in for the GroMore GDT adapter (gdt): a banner ad with its price.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

public class BannerAdWrapper extends MediationBaseAdBridge {
    public boolean notified;
    public UnifiedBannerView bannerView;
    public AdSession session;
    public double cpm;
    public int cpmLevel;

    public void setCpm(double cpm) {
        this.cpm = cpm;
    }

    public void setCpmLevel(int cpmLevel) {
        this.cpmLevel = cpmLevel;
    }
}
