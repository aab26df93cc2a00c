/*
 * Draws each day cell of a single week row for the calendar library: a dot for scheme days, a
 * filled circle behind the selected day, and the shape_circle drawable centred in today's cell in
 * place of its number. onPreviewHook sets circleRadius before drawing. onDrawText greys the
 * library's text paints on every call and turns only the selected day white.
 */
package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import flc.ast.R;

/**
 * Week-row version of CustomMonthView. The cell origin only moves along x, so vertical positions
 * come from mItemHeight and mTextBaseLine alone.
 */
public class CustomWeekView extends WeekView {
    public final Paint dotPaint;
    public final float dotRadius;
    public final int dotOffset;
    public final Paint selectedPaint;
    public int circleRadius;


    public CustomWeekView(Context context) {
        super(context);
        Paint textPaint = new Paint();
        dotPaint = new Paint();
        Paint selectedPaint = new Paint();
        Paint todayTextPaint = new Paint();

        textPaint.setTextSize(dp(context, 8));
        textPaint.setColor(Color.WHITE);
        textPaint.setAntiAlias(true);
        textPaint.setFakeBoldText(true);

        // Kept in a field because onDrawText() recolours it on each draw.
        this.selectedPaint = selectedPaint;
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
        // This is only a start value, because onDrawScheme sets #FFFF465B before every dot.
        dotPaint.setColor(Color.RED);

        int mSchemeBaseLine = dp(getContext(), 7);
        dotOffset = dp(getContext(), 3);

        // At density 2.75 the 2dp radius is 6px and the 3dp offset is 8px.
        dotRadius = dp(context, 2);

        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        float r = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        mSchemeBaseLine = (int) (r - dp(getContext(), 1));
    }

    public static int dp(Context context, float dipValue) {
        // The +0.5 before truncation rounds to the nearest pixel: 10dp at density 1.5 is 15.5,
        // which is cast to 15.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public final void onPreviewHook() {
        // The division truncates before the multiply: a 120 by 100 cell gives 100/11 = 9, times 5
        // = 45, so the 90px circle fits the 100px height.
        circleRadius = Math.min(mItemWidth, mItemHeight) / 11 * 5;
    }

    @Override
    public final void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        final int cx = x + mItemWidth / 2;
        // There is no y term here; the dot is three dotOffsets above mItemHeight, for example 24px at
        // density 2.75.
        final int cy = mItemHeight - dotOffset * 3;
        // A null item list counts as not selected, and both branches below set the same colour.
        final boolean isSelected = (mItems != null && mItems.indexOf(calendar) == mCurrentItem);
        if (isSelected) {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        canvas.drawCircle(cx, cy, dotRadius, dotPaint);
    }

    @Override
    public final void onDrawSelected(Canvas canvas, int x) {
        final int cx = x + mItemWidth / 2;
        final int cy = mItemHeight / 2;
        // This draws with the library's mSelectedPaint, so recolouring the selectedPaint field
        // does not change this circle.
        canvas.drawCircle(cx, cy, circleRadius, mSelectedPaint);
    }

    @Override
    public final void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // cy only places today's drawable; the day numbers are drawn on mTextBaseLine.
        int cy = mItemHeight / 2;
        // Set color for each states.
        mCurMonthTextPaint.setColor(0xFFBFBFBF);
        mCurMonthLunarTextPaint.setColor(0xFFBFBFBF);
        mSchemeTextPaint.setColor(0xFFBFBFBF);
        mSchemeLunarTextPaint.setColor(0xFFBFBFBF);
        mOtherMonthLunarTextPaint.setColor(0xFFBFBFBF);
        mOtherMonthTextPaint.setColor(0xFFBFBFBF);
        mCurDayTextPaint.setColor(0xFFBFBFBF);
        mSelectTextPaint.setColor(0xFFBFBFBF);
        selectedPaint.setColor(0xFFFFBABA);

        if (calendar.isCurrentDay()) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_circle);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Shifting back by half the drawable's size centres it on (cx, cy): a 60px drawable in
            // a 100px tall cell gets its top at 50 - 30 = 20.
            canvas.translate(cx - drawable.getIntrinsicWidth() / 2, cy - drawable.getIntrinsicHeight() / 2);
            drawable.draw(canvas);
            // The reverse translate restores the origin, so later draws on this canvas are not
            // offset.
            canvas.translate(-(cx - drawable.getIntrinsicWidth() / 2), -(cy - drawable.getIntrinsicHeight() / 2));
            // No number is drawn for today, so only the drawable shows.
            mCurDayTextPaint.setColor(Color.parseColor("#00000000"));
        } else if (isSelected && !calendar.isCurrentDay()) {
            // mSelectTextPaint was reset to grey above, so white applies only to this selected day.
            mSelectTextPaint.setColor(Color.parseColor("#ffffff"));
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, mSelectTextPaint);
        } else {
            // Today is excluded by the branch above, so the paint is the current-month or
            // other-month one, both grey after the reset.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine, calendar.isCurrentDay() ? mCurDayTextPaint :
                    (calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint));
        }

    }

}
