// Stand-in for the Tencent GDT ad SDK (com.qq.e): a banner that never loads an ad, so it has no price.
package com.qq.e.ads.banner2;

public class UnifiedBannerView {
    public int getECPM() {
        return -1;
    }

    public int getECPMLevel() {
        return -1;
    }
}
