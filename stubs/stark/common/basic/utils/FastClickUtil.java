// Stand-in for the maker's private framework (stark): guards against double taps.
package stark.common.basic.utils;

import android.os.SystemClock;

public class FastClickUtil {

    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime;

    /** True when the previous click was less than half a second ago (not after now: a test's clock starts again). */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = sLastClickTime != 0 && now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS;
        sLastClickTime = now;
        return fast;
    }
}
