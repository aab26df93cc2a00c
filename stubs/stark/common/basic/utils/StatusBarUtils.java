// Stand-in for the maker's private framework (stark): status bar colour and text colour.
package stark.common.basic.utils;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

import com.blankj.utilcode.util.BarUtils;

public class StatusBarUtils {

    private final Activity mActivity;
    private int mColor;

    private StatusBarUtils(Activity activity) {
        mActivity = activity;
    }

    public static StatusBarUtils with(Activity activity) {
        return new StatusBarUtils(activity);
    }

    public StatusBarUtils setColor(int color) {
        mColor = color;
        return this;
    }

    public void init() {
        mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mActivity.getWindow().setStatusBarColor(mColor);
    }

    /** dark: dark icons and text, for a light status bar. */
    public static void setSystemStatusTextColor(boolean dark, Activity activity) {
        BarUtils.setStatusBarLightMode(activity, dark);
    }

    public static int getStatusBarHeight(Context context) {
        return BarUtils.getStatusBarHeight();
    }
}
