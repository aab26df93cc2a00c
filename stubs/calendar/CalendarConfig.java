// Stand-in for the month/week calendar's shared state (com.haibin.calendarview.CalendarViewDelegate) under the
// name the app uses (calendar.CalendarConfig): the marks by yyyyMMdd key and the selected day.
package calendar;

import java.util.Map;

public class CalendarConfig {
    public Map<String, CalendarScheme> schemeDateMap;
    public CalendarScheme selectedCalendar;
    /** 1 = weeks start on Sunday. */
    public int weekStart = 1;
}
