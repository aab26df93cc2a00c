/*
 * Refreshes one screen when a broadcast arrives whose "close" extra is true. The receiver holds a
 * screen object and an integer code fixed at construction. onReceive uses the code to pick that
 * screen's static reload or refresh method, then passes the object to it. The object must be of
 * the class the code expects, or the cast throws ClassCastException.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import flc.ast.fragment.CalendarFragment;
import flc.ast.fragment.PunchFragment;
import flc.ast.fragment.home.DayFragment;

public final class CloseReceiver extends BroadcastReceiver {

    /**
     * Selects the branch in onReceive: 0 to 4 name specific screens, and any other value means a
     * DayFragment.
     */
    public final int type;
    public final Object target;

    public CloseReceiver(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without the "close" extra reads as false, so it does nothing in every
        // branch.
        switch (type) {
            case 0:
                if (intent.getBooleanExtra("close", false)) {
                    CoupleAlbumActivity.reloadData((CoupleAlbumActivity) target);
                }
                break;
            case 1:
                if (intent.getBooleanExtra("close", false)) {
                    DiaryRecordActivity.reloadData((DiaryRecordActivity) target);
                }
                break;
            case 2:
                if (intent.getBooleanExtra("close", false)) {
                    MemoriseDayActivity.reloadData((MemoriseDayActivity) target);
                }
                break;
            case 3:
                if (intent.getBooleanExtra("close", false)) {
                    CalendarFragment.refreshCalendarData((CalendarFragment) target);
                }
                break;
            case 4:
                if (intent.getBooleanExtra("close", false)) {
                    PunchFragment.reloadData((PunchFragment) target);
                }
                break;
            // Any code outside 0 to 4 ends up here, for example 5 or -1.
            default:
                if (intent.getBooleanExtra("close", false)) {
                    DayFragment.refreshInfoData((DayFragment) target);
                }
                break;
        }
    }
}
