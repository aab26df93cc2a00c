// Stand-in for the month/week calendar (com.haibin.calendarview): one week as a row of cells. The app overrides
// the hooks under their obfuscated names: f = onPreviewHook, g = onDrawScheme, h = onDrawSelected, i = onDrawText.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

import calendar.CalendarScheme;
import s0.d;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void f();

    protected abstract void g(Canvas canvas, d calendar, int x);

    protected abstract void h(Canvas canvas, int x);

    protected abstract void i(Canvas canvas, d calendar, int x, boolean hasScheme, boolean isSelected);

    @Override
    int rowHeightOffset(int index) {
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(calendarView == null ? 0 : calendarView.itemHeight, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (calendarView == null) {
            return;
        }
        f();
        for (int n = 0; n < o.size(); n++) {
            CalendarScheme item = o.get(n);
            int x = n * q;
            boolean selected = n == v;
            boolean scheme = hasScheme(item);
            if (selected) {
                h(canvas, x);
            }
            if (scheme) {
                g(canvas, item, x);
            }
            i(canvas, item, x, scheme, selected);
        }
    }
}
