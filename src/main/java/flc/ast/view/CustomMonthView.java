/*
 * Draws each day cell of a month grid for the calendar library: a dot for scheme days, a filled
 * circle behind the selected day, and the shape_circle drawable in place of today's number.
 * onPreviewHook sets the circle size before drawing. onDrawText resets the library's text paints
 * on every call.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

import flc.ast.R;

/**
 * Greys all day text, draws shape_circle behind today, and always uses
 * the same red for the dot.
 */
public class CustomMonthView extends MonthView {
    /**
     * 圆点半径
     */
    public final float dotRadius;

    /**
     * 画笔
     */
    public final Paint dotPaint;
    /**
     * 选中背景半径
     */
    public int circleRadius;
    /**
     * This is 3dp in pixels. onDrawScheme lifts the dot three of these above the cell bottom.
     */
    public final int dotOffset;

    public CustomMonthView(Context context) {
        super(context);

        Paint textPaint = new Paint();
        dotPaint = new Paint();
        Paint selectedPaint = new Paint();
        Paint todayTextPaint = new Paint();

        textPaint.setTextSize(dp(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        selectedPaint.setAntiAlias(true);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setFakeBoldText(true);
        selectedPaint.setColor(Color.WHITE);

        todayTextPaint.setAntiAlias(true);
        todayTextPaint.setStyle(Paint.Style.FILL);
        todayTextPaint.setColor(0xFFEAEAEA);

        dotPaint.setAntiAlias(true);
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setTextAlign(Paint.Align.CENTER);
        // This red is only a start value, because onDrawScheme sets its own colour before each
        // dot.
        dotPaint.setColor(Color.RED);

        int mSchemeBaseLine = dp(getContext(), 7);
        dotOffset = dp(getContext(), 3);

        // At density 2.75 the 2dp radius is 2*2.75+0.5 = 6.0, which gives 6px.
        dotRadius = dp(context, 2);

        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        float r = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        mSchemeBaseLine = (int) (r - dp(getContext(), 1));
    }

    public static int dp(Context context, float dipValue) {
        // Adding 0.5 before the int cast rounds a non-negative result to the nearest pixel: 3dp at
        // density 2.75 is 8.25+0.5 = 8.75, which is cast to 8.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final void onPreviewHook() {
        // The integer division runs before the multiply, so a smaller side of 110 gives 10*5 = 50
        // and one of 100 gives 9*5 = 45. The result is never more than half the smaller side.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        final int cx = x + mItemWidth / 2;
        // The dot sits three dotOffsets above y + mItemHeight. At density 2.75 dotOffset is 8px, so that is
        // 24px up.
        final int cy = mItemHeight + y - dotOffset * 3;
        // A null mItems counts as not selected.
        final boolean isSelected = (mItems != null && mItems.indexOf(calendar) == mCurrentItem);
        if (isSelected) {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        canvas.drawCircle(cx, cy, dotRadius, dotPaint);
    }

    /**
     * 绘制选择项
     *
     * @param canvas     canvas
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     */
    @Override
    public final void onDrawSelected(Canvas canvas, int x, int y) {
        // The circle is centred in the cell that starts at (x, y), using the radius set in onPreviewHook.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, circleRadius, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // mTextBaseLine is measured within a cell, so adding the cell top y gives the baseline on
        // the canvas.
        float cy = y + mTextBaseLine;
        // Every paint is reset on each call, so the transparent mCurDayTextPaint set below does not carry into
        // the next cell.
        mCurMonthTextPaint.setColor(0xFFBFBFBF);
        mCurMonthLunarTextPaint.setColor(0xFFBFBFBF);
        mSchemeTextPaint.setColor(0xFFBFBFBF);
        mSchemeLunarTextPaint.setColor(0xFFBFBFBF);
        mOtherMonthLunarTextPaint.setColor(0xFFBFBFBF);
        mOtherMonthTextPaint.setColor(0xFFBFBFBF);
        mCurDayTextPaint.setColor(0xFFBFBFBF);
        mSelectTextPaint.setColor(Color.WHITE);

        if (calendar.isCurrentDay()) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_circle);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // The origin moves so that the drawable is centred on cx and its bottom edge lands
            // 12px below the baseline: with a 60px tall drawable and cy = 80, the top is at 32.
            canvas.translate(cx - drawable.getIntrinsicWidth() / 2, (int) cy - drawable.getIntrinsicHeight() + 12);
            drawable.draw(canvas);
            // The exact reverse shift restores the origin; without it, later draws on this canvas
            // would be offset.
            canvas.translate(-(cx - drawable.getIntrinsicWidth() / 2), -((int) cy - drawable.getIntrinsicHeight() + 12));

            // No number is drawn in this branch, so today shows only the drawable.
            mCurDayTextPaint.setColor(Color.parseColor("#00000000"));
        } else if (isSelected && !calendar.isCurrentDay()) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy, mSelectTextPaint);
        } else {
            // Today was handled above, so the choice is between the current-month and other-month
            // paints, both grey after the reset.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, cy,
                    calendar.isCurrentDay() ? mCurDayTextPaint : (calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }
    }
}
