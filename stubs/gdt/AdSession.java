// Stand-in for the GroMore GDT adapter (gdt): a load request and the loader that reports its result.
package gdt;

public class AdSession {
    public final Loader loader = new Loader();

    public static class Loader {
        public boolean isClientBidding() {
            return false;
        }

        public boolean isMultiBidding() {
            return false;
        }

        public void notifyAdSuccess(BannerAdWrapper ad, Object bridge) {
        }

        public void notifyAdFailed(int code, String msg) {
        }
    }
}
