// Stand-in for the GroMore GDT adapter (gdt): a feed ad; no ads are served, so its events go nowhere.
package gdt;

public class FeedAdWrapper {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
