// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): linked year/month/day wheels
// within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

import java.util.Calendar;

public class DateWheelLayout extends LinearLayout {
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;
    private final TextView yearLabel;
    private final TextView monthLabel;
    private final TextView dayLabel;
    private DateEntity start = DateEntity.target(1971, 1, 1);
    private DateEntity end = DateEntity.target(2100, 12, 31);
    private DateFormatter formatter;
    private boolean resetWhenLinkage = true;

    public DateWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        yearWheel = new NumberPicker(context);
        monthWheel = new NumberPicker(context);
        dayWheel = new NumberPicker(context);
        yearLabel = new TextView(context);
        monthLabel = new TextView(context);
        dayLabel = new TextView(context);
        addView(yearWheel);
        addView(yearLabel);
        addView(monthWheel);
        addView(monthLabel);
        addView(dayWheel);
        addView(dayLabel);
        yearWheel.setOnValueChangedListener((p, o, n) -> link());
        monthWheel.setOnValueChangedListener((p, o, n) -> link());
        setRange(start, end, DateEntity.today());
    }

    public void setDateMode(int mode) {
        int dayVisibility = mode == DateMode.YEAR_MONTH ? View.GONE : View.VISIBLE;
        dayWheel.setVisibility(dayVisibility);
        dayLabel.setVisibility(dayVisibility);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    public void setDateFormatter(DateFormatter dateFormatter) {
        formatter = dateFormatter;
        link();
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    /** Bounds and the date first shown (clamped to the bounds). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        bound(yearWheel, start.getYear(), end.getYear(), defaultValue.getYear());
        bound(monthWheel, minMonth(), maxMonth(), defaultValue.getMonth());
        bound(dayWheel, minDay(), maxDay(), defaultValue.getDay());
        refreshLabels();
    }

    public int getSelectedYear() {
        return yearWheel.getValue();
    }

    public int getSelectedMonth() {
        return monthWheel.getValue();
    }

    public int getSelectedDay() {
        return dayWheel.getValue();
    }

    private int minMonth() {
        return yearWheel.getValue() == start.getYear() ? start.getMonth() : 1;
    }

    private int maxMonth() {
        return yearWheel.getValue() == end.getYear() ? end.getMonth() : 12;
    }

    private int minDay() {
        return yearWheel.getValue() == start.getYear() && monthWheel.getValue() == start.getMonth() ? start.getDay() : 1;
    }

    private int maxDay() {
        if (yearWheel.getValue() == end.getYear() && monthWheel.getValue() == end.getMonth()) {
            return end.getDay();
        }
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(yearWheel.getValue(), monthWheel.getValue() - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** After a year or month change, bounds the later wheels again, keeping their values unless told to reset. */
    private void link() {
        bound(monthWheel, minMonth(), maxMonth(), resetWhenLinkage ? minMonth() : monthWheel.getValue());
        bound(dayWheel, minDay(), maxDay(), resetWhenLinkage ? minDay() : dayWheel.getValue());
        refreshLabels();
    }

    private static void bound(NumberPicker wheel, int min, int max, int value) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setValue(Math.max(min, Math.min(max, value)));
    }

    private void refreshLabels() {
        if (formatter == null) {
            return;
        }
        display(yearWheel, 0);
        display(monthWheel, 1);
        display(dayWheel, 2);
    }

    private void display(NumberPicker wheel, int which) {
        String[] values = new String[wheel.getMaxValue() - wheel.getMinValue() + 1];
        for (int i = 0; i < values.length; i++) {
            int v = wheel.getMinValue() + i;
            values[i] = which == 0 ? formatter.formatYear(v) : which == 1 ? formatter.formatMonth(v) : formatter.formatDay(v);
        }
        wheel.setDisplayedValues(values);
    }
}
