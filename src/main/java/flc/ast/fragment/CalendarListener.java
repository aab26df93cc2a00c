package flc.ast.fragment;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Locale;

/**
 * The calendar page's month, day and year-month picker callbacks: the header follows the month
 * shown, the list follows the day selected, and a picked month is scrolled to.
 */
public final class CalendarListener implements CalendarView.OnMonthChangeListener,
        CalendarView.OnCalendarSelectListener, OnDatePickedListener {
    public final CalendarFragment fragment;

    public CalendarListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthChange(int year, int month) {
        fragment.mDataBinding.tvDate.setText(String.format(Locale.US, "%d-%02d", year, month));
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        CalendarFragment.refreshCurrentData(fragment, calendar);
    }

    @Override
    public void onDatePicked(int year, int month, int day) {
        // The picker shows years and months only, so the month opens at its first day.
        fragment.mDataBinding.calendarView.scrollToCalendar(year, month, 1);
    }
}
