// Stand-in for the month/week calendar (com.haibin.calendarview): the month pages.
package com.haibin.calendarview;

public class MonthViewPager extends CalendarPager {

    MonthViewPager(CalendarView calendarView, Class<?> viewClass) {
        super(calendarView, viewClass);
    }

    @Override
    int count() {
        return (CalendarView.MAX_YEAR - CalendarView.MIN_YEAR + 1) * 12;
    }

    /** Redraws the pages with the new marks. */
    public void updateScheme() {
        redraw();
    }
}
