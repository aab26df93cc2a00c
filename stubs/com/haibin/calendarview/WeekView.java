// Stand-in for the month/week calendar (com.haibin.calendarview): one week as a row of cells. The app overrides
// the hooks onPreviewHook, onDrawScheme, onDrawSelected and onDrawText, with the parameters it uses.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    protected abstract void onPreviewHook();

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawSelected(Canvas canvas, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);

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
        onPreviewHook();
        for (int n = 0; n < mItems.size(); n++) {
            Calendar item = mItems.get(n);
            int x = n * mItemWidth;
            boolean selected = n == mCurrentItem;
            boolean scheme = hasScheme(item);
            // A selected marked day always gets onDrawScheme here, while in the library
            // onDrawSelected returns a boolean and the mark is drawn only when it is true.
            if (selected) {
                onDrawSelected(canvas, x);
            }
            if (scheme) {
                onDrawScheme(canvas, item, x);
            }
            onDrawText(canvas, item, x, scheme, selected);
        }
    }
}
