// Stand-in for the month/week calendar (com.haibin.calendarview): a weekday bar over swipeable month and week pages,
// drawn by the month_view / week_view / week_bar_view classes named in the layout. mDelegate holds the marks and the
// selected day.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CalendarView extends LinearLayout {
    /**
     * The selectable years are fixed at 1971 to 2100 in this stub, whereas the library's
     * CalendarView takes its bounds from the min_year and max_year layout attributes or from
     * setRange.
     */
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2100;

    public CalendarViewDelegate mDelegate = new CalendarViewDelegate();
    public MonthViewPager mMonthPager;
    public WeekViewPager mWeekPager;
    public YearViewPager mYearViewPager = new YearViewPager();
    final int itemHeight;
    private final WeekBar weekBar;
    private OnMonthChangeListener monthChangeListener;
    private OnCalendarSelectListener calendarSelectListener;
    private int shownMonth = -1;

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The cell height is fixed at 52dp here and no calendar_height layout attribute is read,
        // unlike the library's CalendarView, which sizes its rows from that attribute.
        itemHeight = (int) (52 * getResources().getDisplayMetrics().density);
        weekBar = (WeekBar) create(attr(attrs, "week_bar_view"), WeekBar.class);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mMonthPager = new MonthViewPager(this, viewClass(attr(attrs, "month_view"), MonthView.class));
        addView(mMonthPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * 6));
        mWeekPager = new WeekViewPager(this, viewClass(attr(attrs, "week_view"), WeekView.class));
        mWeekPager.setVisibility(View.GONE);
        addView(mWeekPager, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        java.util.Calendar today = java.util.Calendar.getInstance();
        mDelegate.mSelectedCalendar = cell(today.get(java.util.Calendar.YEAR), today.get(java.util.Calendar.MONTH) + 1,
                today.get(java.util.Calendar.DAY_OF_MONTH), 0);
        weekBar.onWeekStartChange(mDelegate.mWeekStart);
        show(mDelegate.mSelectedCalendar);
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

    /** Marks the days in the map (keyed by Calendar.toString()). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        mDelegate.mSchemeDatesMap = schemeDates;
        mMonthPager.updateScheme();
        mWeekPager.updateScheme();
    }

    public Calendar getSelectedCalendar() {
        return mDelegate.mSelectedCalendar;
    }

    public MonthViewPager getMonthViewPager() {
        return mMonthPager;
    }

    public WeekViewPager getWeekViewPager() {
        return mWeekPager;
    }

    /** Selects the day, showing its month and week. */
    public void scrollToCalendar(int year, int month, int day) {
        select(cell(year, month, day, 0), false);
    }

    void select(Calendar day, boolean isClick) {
        if (day.getYear() < MIN_YEAR || day.getYear() > MAX_YEAR) {
            if (calendarSelectListener != null) {
                calendarSelectListener.onCalendarOutOfRange(day);
            }
            return;
        }
        mDelegate.mSelectedCalendar = cell(day.getYear(), day.getMonth(), day.getDay(), 0);
        show(mDelegate.mSelectedCalendar);
        mMonthPager.updateScheme();
        mWeekPager.updateScheme();
        weekBar.onDateSelected(mDelegate.mSelectedCalendar, mDelegate.mWeekStart);
        if (calendarSelectListener != null) {
            calendarSelectListener.onCalendarSelect(mDelegate.mSelectedCalendar, isClick);
        }
    }

    private void show(Calendar day) {
        mMonthPager.show(monthIndexOf(day.getYear(), day.getMonth()));
        mWeekPager.show(weekIndexOf(day.getYear(), day.getMonth(), day.getDay()));
        reportMonth(monthIndexOf(day.getYear(), day.getMonth()));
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
        if (pager == mMonthPager) {
            int year = MIN_YEAR + position / 12;
            int month = position % 12 + 1;
            java.util.Calendar today = java.util.Calendar.getInstance();
            boolean current = today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month;
            select(cell(year, month, current ? today.get(java.util.Calendar.DAY_OF_MONTH) : 1, 0), false);
        } else {
            select(cellsOf(pager, position).get(mDelegate.mSelectedCalendar.getWeek()), false);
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
        // Pages always start on Sunday in this stub, whatever mDelegate.mWeekStart holds, whereas
        // the library's CalendarView can also start its weeks on Monday or Saturday.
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
    List<Calendar> cellsOf(CalendarPager pager, int position) {
        java.util.Calendar day;
        int count;
        int month = 0;
        if (pager == mMonthPager) {
            day = date(MIN_YEAR + position / 12, position % 12 + 1, 1);
            month = position % 12 + 1;
            day.add(java.util.Calendar.DAY_OF_MONTH, -(day.get(java.util.Calendar.DAY_OF_WEEK) - 1));
            count = 42;
        } else {
            day = firstWeekStart();
            day.add(java.util.Calendar.DAY_OF_MONTH, position * 7);
            count = 7;
        }
        List<Calendar> cells = new ArrayList<>(count);
        for (int n = 0; n < count; n++) {
            cells.add(cell(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH) + 1,
                    day.get(java.util.Calendar.DAY_OF_MONTH), month));
            day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        return cells;
    }

    /** A day; pageMonth is the month of the page it is drawn on (0 on week pages, where every day counts as current). */
    private Calendar cell(int year, int month, int day, int pageMonth) {
        Calendar cell = new Calendar();
        cell.setYear(year);
        cell.setMonth(month);
        cell.setDay(day);
        cell.setCurrentMonth(pageMonth == 0 || pageMonth == month);
        java.util.Calendar today = java.util.Calendar.getInstance();
        cell.setCurrentDay(today.get(java.util.Calendar.YEAR) == year && today.get(java.util.Calendar.MONTH) + 1 == month
                && today.get(java.util.Calendar.DAY_OF_MONTH) == day);
        cell.setWeek(date(year, month, day).get(java.util.Calendar.DAY_OF_WEEK) - 1);
        return cell;
    }
}
