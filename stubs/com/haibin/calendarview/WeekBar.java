// Stand-in for the month/week calendar (com.haibin.calendarview): the row of weekday names above the days. The app
// overrides b = onWeekStartChange and a = onDateSelected.
package com.haibin.calendarview;

import android.content.Context;
import android.widget.LinearLayout;

import s0.d;

public class WeekBar extends LinearLayout {

    public WeekBar(Context context) {
        super(context);
    }

    public void b(int weekStart) {
    }

    public void a(d calendar, int weekStart) {
    }
}
