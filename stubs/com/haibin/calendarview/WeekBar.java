// Stand-in for the month/week calendar (com.haibin.calendarview): the row of weekday names above the days. The app
// overrides onWeekStartChange and onDateSelected.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    public void onWeekStartChange(int weekStart) {
    }

    public void onDateSelected(Calendar calendar, int weekStart) {
    }
}
