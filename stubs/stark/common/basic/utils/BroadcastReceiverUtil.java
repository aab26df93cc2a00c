// Stand-in for the maker's private framework (stark): registers receivers on the application context.
package stark.common.basic.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

public class BroadcastReceiverUtil {

    /** The app's own broadcasts reach the receiver; other apps' don't. */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        Context app = Utils.getApp();
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(receiver, filter);
        }
    }

    public static void unregisterReceiver(BroadcastReceiver receiver) {
        Utils.getApp().unregisterReceiver(receiver);
    }
}
