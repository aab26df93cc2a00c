// Stand-in for the month/week calendar (com.haibin.calendarview): the box around a CalendarView and its content.
// shrink(duration) folds the calendar to the week of the selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The switch is immediate, so the duration is not used. */
    public boolean shrink(int duration) {
        CalendarView calendarView = find(this);
        if (calendarView == null) {
            return false;
        }
        calendarView.getWeekViewPager().setVisibility(View.VISIBLE);
        calendarView.getMonthViewPager().setVisibility(View.GONE);
        return true;
    }

    private static CalendarView find(ViewGroup group) {
        for (int n = 0; n < group.getChildCount(); n++) {
            View child = group.getChildAt(n);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = find((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
