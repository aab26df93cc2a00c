// Stand-in for the GroMore GDT adapter (gdt): a native ad; no ads are served, so its events go nowhere.
package gdt;

public class NativeAdHolder {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
