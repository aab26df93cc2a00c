package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.haibin.calendarview.WeekView;

import flc.ast.R;

import s0.d;

/**
 * Week-row version of CustomMonthView. The cell origin only moves along x, so vertical positions
 * come from p and r alone.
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

        // Kept in a field because i() recolours it on each draw.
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
        dotPaint.setColor(Color.RED);

        int mSchemeBaseLine = dp(getContext(), 7);
        dotOffset = dp(getContext(), 3);

        dotRadius = dp(context, 2);

        Paint.FontMetrics metrics = selectedPaint.getFontMetrics();
        float r = (metrics.descent - metrics.ascent) / 2 - metrics.descent;
        mSchemeBaseLine = (int) (r - dp(getContext(), 1));
    }

    public static int dp(Context context, float dipValue) {
        // Same rounding as CustomMonthView.dp. For example, 2dp at density 1.5 gives 3.0 + 0.5,
        // which is 3.
        return (int) (dipValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }


    @Override
    public final void f() {
        // Same radius as the month view: a multiple of 5, floored. For example, 66 / 11 = 6, then
        // 6 * 5 = 30.
        circleRadius = Math.min(q, p) / 11 * 5;
    }

    @Override
    public final void g(Canvas canvas, d calendar, int x) {
        final int cx = x + q / 2;
        // There is no y term here; the dot is three dotOffsets above p, for example 24px at
        // density 2.75.
        final int cy = p - dotOffset * 3;
        final boolean isSelected = (o != null && o.indexOf(calendar) == v);
        if (isSelected) {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        } else {
            dotPaint.setColor(Color.parseColor("#FFFF465B"));
        }
        canvas.drawCircle(cx, cy, dotRadius, dotPaint);
    }

    @Override
    public final void h(Canvas canvas, int x) {
        final int cx = x + q / 2;
        final int cy = p / 2;
        canvas.drawCircle(cx, cy, circleRadius, i);
    }

    @Override
    public final void i(Canvas canvas, d calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + q / 2;
        int cy = p / 2;
        // Set color for each states.
        b.setColor(0xFFBFBFBF);
        d.setColor(0xFFBFBFBF);
        j.setColor(0xFFBFBFBF);
        g.setColor(0xFFBFBFBF);
        f.setColor(0xFFBFBFBF);
        c.setColor(0xFFBFBFBF);
        l.setColor(0xFFBFBFBF);
        k.setColor(0xFFBFBFBF);
        selectedPaint.setColor(0xFFFFBABA);

        if (calendar.e) {
            Drawable drawable = getContext().getResources().getDrawable(R.drawable.shape_circle);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            // Unlike the month view, the drawable is centred on (cx, cy) both ways. The reverse
            // translate restores the origin for later cells.
            canvas.translate(cx - drawable.getIntrinsicWidth() / 2, cy - drawable.getIntrinsicHeight() / 2);
            drawable.draw(canvas);
            canvas.translate(-(cx - drawable.getIntrinsicWidth() / 2), -(cy - drawable.getIntrinsicHeight() / 2));
            l.setColor(Color.parseColor("#00000000"));
        } else if (isSelected && !calendar.e) {
            // k was reset to grey above, so white applies only to this selected day.
            k.setColor(Color.parseColor("#ffffff"));
            canvas.drawText(String.valueOf(calendar.c), cx, r, k);
        } else {
            canvas.drawText(String.valueOf(calendar.c), cx, r, calendar.e ? l :
                    (calendar.d ? b : c));
        }

    }

}
