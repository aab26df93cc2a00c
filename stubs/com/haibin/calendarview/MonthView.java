// Stand-in for the month/week calendar (com.haibin.calendarview): one month as six weeks of cells. The app
// overrides the hooks onPreviewHook, onDrawScheme, onDrawSelected and onDrawText, with the parameters it uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class MonthView extends BaseView {

    public MonthView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawSelected(Canvas canvas, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    int rowHeightOffset(int index) {
        return index / 7 * mItemHeight;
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
        onPreviewHook();
        for (int n = 0; n < mItems.size(); n++) {
            Calendar item = mItems.get(n);
            int x = n % 7 * mItemWidth;
            int y = rowHeightOffset(n);
            boolean selected = n == mCurrentItem;
            boolean scheme = hasScheme(item);
            // Unlike the library, where onDrawSelected returns whether to go on and draw the mark,
            // a selected marked day here always gets onDrawScheme after onDrawSelected.
            if (selected) {
                onDrawSelected(canvas, x, y);
            }
            if (scheme) {
                onDrawScheme(canvas, item, x, y);
            }
            onDrawText(canvas, item, x, y, scheme, selected);
        }
    }
}
