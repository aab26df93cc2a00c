// Stand-in for the month/week calendar (com.haibin.calendarview): the calendar's shared state, the marks by
// yyyyMMdd key and the selected day.
package com.haibin.calendarview;

import java.util.Map;

public class CalendarViewDelegate {
    public Map<String, Calendar> mSchemeDatesMap;
    public Calendar mSelectedCalendar;
    /** 1 = weeks start on Sunday. */
    int mWeekStart = 1;
}
