// Stand-in for the month/week calendar (com.haibin.calendarview): a weekday bar over swipeable month and week pages,
// drawn by the month_view / week_view / week_bar_view classes named in the layout. Obfuscated members the app uses:
// a = the shared state (marks and selected day), b = month pages, c = week pages, e = year overview.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import calendar.CalendarConfig;
import calendar.CalendarScheme;

public class CalendarView extends LinearLayout {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2100;

    public CalendarConfig a = new CalendarConfig();
    public MonthViewPager b;
    public WeekViewPager c;
    public YearViewPager e = new YearViewPager();
    final int itemHeight;
    private final WeekBar weekBar;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private int shownMonth = -1;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(CalendarScheme calendar);

        void onCalendarSelect(CalendarScheme calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        itemHeight = (int) (52 * getResources().getDisplayMetrics().density);
        weekBar = (WeekBar) create(attr(attrs, "week_bar_view"), WeekBar.class);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        b = new MonthViewPager(this, viewClass(attr(attrs, "month_view"), MonthView.class));
        addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        c = new WeekViewPager(this, viewClass(attr(attrs, "week_view"), WeekView.class));
        c.setVisibility(View.GONE);
        addView(c, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        java.util.Calendar today = java.util.Calendar.getInstance();
        a.selectedCalendar = cell(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), 0);
        weekBar.b(a.weekStart);
        show(a.selectedCalendar);
    }

    private static String attr(AttributeSet attrs, String name) {
        if (attrs != null) {
            for (int n = 0; n < attrs.getAttributeCount(); n++) {
                if (name.equals(attrs.getAttributeName(n))) {
                    return attrs.getAttributeValue(n);
                }
            }
        }
        return null;
    }

    private static Class<?> viewClass(String name, Class<?> fallback) {
        if (name == null) {
            return fallback;
        }
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException ex) {
            throw new IllegalArgumentException("no calendar view class " + name, ex);
        }
    }

    private Object create(String name, Class<?> fallback) {
        try {
            return viewClass(name, fallback).getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException("cannot create " + name, ex);
        }
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthChangeListener = listener;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        calendarSelectListener = listener;
    }

    /** Marks the days in the map (keyed by CalendarScheme.toString()). */
    public void setSchemeDate(Map<String, CalendarScheme> schemeDates) {
        a.schemeDateMap = schemeDates;
        b.b();
        c.a();
    }

    public CalendarScheme getSelectedCalendar() {
        return a.selectedCalendar;
    }

    public MonthViewPager getMonthViewPager() {
        return b;
    }

    public WeekViewPager getWeekViewPager() {
        return c;
    }

    /** Selects the day, showing its month and week. */
    public void scrollToCalendar(int year, int month, int day) {
        select(cell(year, month, day, 0), false);
    }

    void select(CalendarScheme day, boolean isClick) {
        if (day.year < MIN_YEAR || day.year > MAX_YEAR) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        a.selectedCalendar = cell(day.year, day.month, day.day, 0);
        show(a.selectedCalendar);
        b.b();
        c.a();
        weekBar.a(a.selectedCalendar, a.weekStart);
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(a.selectedCalendar, isClick);
        }
    }

    private void show(CalendarScheme day) {
        b.show(monthIndexOf(day.year, day.month));
        c.show(weekIndexOf(day.year, day.month, day.day));
        reportMonth(monthIndexOf(day.year, day.month));
    }

    private void reportMonth(int monthIndex) {
        if (monthIndex != shownMonth) {
            shownMonth = monthIndex;
            if (monthChangeListener != null) {
                monthChangeListener.onMonthChange(MIN_YEAR + monthIndex / 12, monthIndex % 12 + 1);
            }
        }
    }

    /** A swipe to another month selects today there, else its first day; a swipe to another week keeps the weekday. */
    void onPageSelected(CalendarPager pager, int position) {
        if (pager == b) {
            int year = MIN_YEAR + position / 12;
            int month = position % 12 + 1;
            java.util.Calendar today = java.util.Calendar.getInstance();
            boolean current = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month;
            select(cell(year, month, current ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1, 0), false);
        } else {
            select(cellsOf(pager, position).get(a.selectedCalendar.i), false);
        }
    }

    int monthIndexOf(int year, int month) {
        return (year - MIN_YEAR) * 12 + month - 1;
    }

    int weekIndexOf(int year, int month, int day) {
        long days = date(year, month, day).getTimeInMillis() / 86400000L - firstWeekStart().getTimeInMillis() / 86400000L;
        return (int) (days / 7);
    }

    private java.util.Calendar firstWeekStart() {
        java.util.Calendar start = date(MIN_YEAR, 1, 1);
        start.add(java.util.Calendar.DAY_OF_MONTH, -(start.get(java.util.Calendar.DAY_OF_WEEK) - 1));
        return start;
    }

    private static java.util.Calendar date(int year, int month, int day) {
        java.util.Calendar date = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        date.clear();
        date.set(year, month - 1, day);
        return date;
    }

    /** The 42 days of a month page (from the Sunday on or before the 1st) or the 7 days of a week page. */
    List<CalendarScheme> cellsOf(CalendarPager pager, int position) {
        java.util.Calendar day;
        int count;
        int month = 0;
        if (pager == b) {
            day = date(MIN_YEAR + position / 12, position % 12 + 1, 1);
            month = position % 12 + 1;
            day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
            count = 42;
        } else {
            day = firstWeekStart();
            day.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
            count = 7;
        }
        List<CalendarScheme> cells = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            cells.add(cell(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH), month));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    /** A day; pageMonth is the month of the page it is drawn on (0 on week pages, where every day counts as current). */
    private CalendarScheme cell(int year, int month, int day, int pageMonth) {
        CalendarScheme cell = new CalendarScheme();
        cell.year = year;
        cell.month = month;
        cell.day = day;
        cell.c = day;
        cell.d = pageMonth == 0 || pageMonth == month;
        java.util.Calendar today = java.util.Calendar.getInstance();
        cell.e = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month
                && today.get(java.util.Calendar.DAY_OF_MONTH) == day;
        cell.i = date(year, month, day).get(java.util.Calendar.DAY_OF_WEEK) - 1;
        return cell;
    }
}
