// Stand-in for the month/week calendar (com.haibin.calendarview): what a month or week view draws with: the days
// (mItems), the cell size, the text baseline, the selected cell and the paints.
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

public abstract class BaseView extends View {
    public final Paint mCurMonthTextPaint = textPaint(0xFF111111);
    public final Paint mOtherMonthTextPaint = textPaint(0xFFE1E1E1);
    public final Paint mCurMonthLunarTextPaint = textPaint(0xFF979797);
    public final Paint mOtherMonthLunarTextPaint = textPaint(0xFFE1E1E1);
    public final Paint mSchemeLunarTextPaint = textPaint(0xFF979797);
    public final Paint mSelectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint mSchemeTextPaint = textPaint(0xFF111111);
    public final Paint mSelectTextPaint = textPaint(Color.WHITE);
    public final Paint mCurDayTextPaint = textPaint(Color.RED);
    public List<Calendar> mItems = new ArrayList<>();
    public int mItemHeight;
    public int mItemWidth;
    public int mTextBaseLine;
    public int mCurrentItem = -1;
    CalendarView calendarView;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0x80CFCFCF);
    }

    private Paint textPaint(int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    void setup(CalendarView view, List<Calendar> items) {
        calendarView = view;
        mItems = items;
        invalidate();
    }

    /** Sizes the cells for the current width and finds the selected one. */
    void prepare() {
        mItemWidth = getWidth() / 7;
        mItemHeight = calendarView.itemHeight;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = (int) (mItemHeight / 2f - metrics.descent + (metrics.descent - metrics.ascent) / 2);
        mCurrentItem = mItems.indexOf(calendarView.mDelegate.mSelectedCalendar);
    }

    boolean hasScheme(Calendar item) {
        Calendar scheme = calendarView.mDelegate.mSchemeDatesMap == null ? null : calendarView.mDelegate.mSchemeDatesMap.get(item.toString());
        if (scheme != null) {
            item.setSchemeColor(scheme.getSchemeColor());
            item.setScheme(scheme.getScheme());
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
                && Math.abs(event.getY() - downY) < slop && mItemWidth > 0 && mItemHeight > 0) {
            int index = (int) (event.getY() / mItemHeight) * 7 + (int) (event.getX() / mItemWidth);
            if (index >= 0 && index < mItems.size()) {
                performClick();
                calendarView.select(mItems.get(index), true);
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
