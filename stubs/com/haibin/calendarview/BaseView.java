// Stand-in for the month/week calendar (com.haibin.calendarview): what a month or week view draws with. Obfuscated
// field names as the app's views use them: o = items, p = item height, q = item width, r = text baseline,
// v = selected item; paints b = current month text, c = other month text, d = current month lunar, f = other month
// lunar, g = scheme lunar, i = selected background, j = scheme text, k = selected text, l = today text.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import calendar.CalendarScheme;

public abstract class BaseView extends View {
    public final Paint b = textPaint(0xFF111111);
    public final Paint c = textPaint(0xFFE1E1E1);
    public final Paint d = textPaint(0xFF979797);
    public final Paint f = textPaint(0xFFE1E1E1);
    public final Paint g = textPaint(0xFF979797);
    public final Paint i = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint j = textPaint(0xFF111111);
    public final Paint k = textPaint(Color.WHITE);
    public final Paint l = textPaint(Color.RED);
    public List<CalendarScheme> o = new ArrayList<>();
    public int p;
    public int q;
    public int r;
    public int v = -1;
    CalendarView calendarView;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        i.setStyle(Paint.Style.FILL);
        i.setColor(0x80CFCFCF);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(CalendarView view, List<CalendarScheme> items) {
        calendarView = view;
        o = items;
        invalidate();
    }

    /** Sizes the cells for the current width and finds the selected one. */
    void prepare() {
        q = getWidth() / 7;
        p = calendarView.itemHeight;
        Paint.FontMetrics metrics = b.getFontMetrics();
        r = (int) (p / 2f - metrics.descent + (metrics.descent - metrics.ascent) / 2);
        v = o.indexOf(calendarView.a.selectedCalendar);
    }

    boolean hasScheme(CalendarScheme item) {
        CalendarScheme scheme = calendarView.a.schemeDateMap == null ? null : calendarView.a.schemeDateMap.get(item.toString());
        if (scheme != null) {
            item.schemeColor = scheme.schemeColor;
            item.schemeText = scheme.schemeText;
        }
        return scheme != null;
    }

    abstract int rowHeightOffset(int index);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            return true;
        }
        int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) < slop
                && Math.abs(event.getY() - downY) < slop && q > 0 && p > 0) {
            int index = (int) (event.getY() / p) * 7 + (int) (event.getX() / q);
            if (index >= 0 && index < o.size()) {
                performClick();
                calendarView.select(o.get(index), true);
            }
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (calendarView == null) {
            return;
        }
        prepare();
    }
}
