// Stand-in for the month/week calendar (com.haibin.calendarview): the week pages.
package com.haibin.calendarview;

public class WeekViewPager extends CalendarPager {

    WeekViewPager(CalendarView calendarView, Class<?> viewClass) {
        super(calendarView, viewClass);
    }

    @Override
    int count() {
        return calendarView.weekIndexOf(CalendarView.MAX_YEAR, 12, 31) + 1;
    }

    /** Redraws the pages with the new marks. */
    public void updateScheme() {
        redraw();
    }
}
