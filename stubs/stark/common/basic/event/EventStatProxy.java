// Stand-in for the maker's private framework (stark): the ad/statistics events. No ad is shown;
// a gated action goes through at once.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public class EventStatProxy {

    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
    }

    public void statEvent4(Activity activity, IEventStat.IStatEventCallback callback) {
        callback.onStatOKCb();
    }

    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
