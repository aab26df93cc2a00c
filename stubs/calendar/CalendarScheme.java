// Stand-in for the month/week calendar's day (com.haibin.calendarview.Calendar) under the name the app uses
// (calendar.CalendarScheme): a date with an optional mark; toString() is the yyyyMMdd key of the marks map.
package calendar;

import java.util.Locale;

public class CalendarScheme extends s0.d {
    public int year;
    public int month;
    public int day;
    public int schemeColor;
    public String schemeText;

    @Override
    public String toString() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarScheme && ((CalendarScheme) o).year == year
                && ((CalendarScheme) o).month == month && ((CalendarScheme) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }
}
