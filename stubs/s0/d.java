// Stand-in for the month/week calendar's day (com.haibin.calendarview.Calendar) under the obfuscated name its
// MonthView/WeekView/WeekBar hooks use (s0.d): c = day, d = isCurrentMonth, e = isCurrentDay, i = week (0 = Sunday).
package s0;

public class d {
    public int c;
    public boolean d;
    public boolean e;
    public int i;
}
