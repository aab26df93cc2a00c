// Stand-in for the month/week calendar (com.haibin.calendarview): one month as six weeks of cells. The app
// overrides the hooks under their obfuscated names: g = onPreviewHook, h = onDrawScheme, i = onDrawSelected,
// j = onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarScheme;
import s0.d;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void g();

    protected abstract void h(Canvas canvas, d calendar, int x, int y);

    protected abstract void i(Canvas canvas, int x, int y);

    protected abstract void j(Canvas canvas, d calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rowHeightOffset(int index) {
        return index / 7 * p;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = 6;
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(rows * (calendarView == null ? 0 : calendarView.itemHeight), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarView == null) {
            return;
        }
        g();
        for (int n = 0; n < o.size(); n++) {
            CalendarScheme item = o.get(n);
            int x = n % 7 * q;
            int y = rowHeightOffset(n);
            boolean selected = n == v;
            boolean scheme = hasScheme(item);
            if (selected) {
                i(canvas, x, y);
            }
            if (scheme) {
                h(canvas, item, x, y);
            }
            j(canvas, item, x, y, scheme, selected);
        }
    }
}
