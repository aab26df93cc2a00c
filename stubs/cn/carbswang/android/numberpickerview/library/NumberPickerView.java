// Stand-in for NumberPickerView (cn.carbswang, no registry serves it): a one-column picker, tap above or below the middle row to step.
package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NumberPickerView extends View {

    /** Told of a value change made by the user or by a scroll that asks for a response. */
    public interface d {
        void d(NumberPickerView picker, int oldVal, int newVal);
    }

    /** The lowest and highest value. */
    public int t;
    public int u;
    /** Wrap past the ends (both must be set). */
    public boolean L;
    public boolean O;

    private int value;
    private String[] displayedValues;
    private String hintText = "";
    private d listener;
    private final Paint normalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        normalPaint.setTextSize(textSize);
        normalPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.GRAY);
        selectedPaint.set(normalPaint);
        selectedPaint.setColor(Color.BLACK);
        hintPaint.set(normalPaint);
        hintPaint.setTextAlign(Paint.Align.LEFT);
    }

    public void setOnValueChangedListener(d listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = q(value, t, u, false);
        invalidate();
    }

    public int getMinValue() {
        return t;
    }

    public int getMaxValue() {
        return u;
    }

    public void setMinValue(int minValue) {
        t = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        u = maxValue;
        setValue(value);
    }

    public void setDisplayedValues(String[] displayedValues) {
        this.displayedValues = displayedValues;
        invalidate();
    }

    public void setHintText(String hintText) {
        this.hintText = hintText;
        invalidate();
    }

    public int getOneRecycleSize() {
        return u - t + 1;
    }

    /** The value kept within min..max, wrapped round when wrap is set, else clamped. */
    public int q(int value, int minValue, int maxValue, boolean wrap) {
        if (wrap) {
            int span = maxValue - minValue + 1;
            return minValue + ((value - minValue) % span + span) % span;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /** Moves the value by delta rows and, when needRespond, tells the listener. */
    public void r(int delta, boolean needRespond) {
        int oldVal = value;
        value = q(value + delta, t, u, L && O);
        invalidate();
        if (needRespond && listener != null && oldVal != value) {
            listener.d(this, oldVal, value);
        }
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
    }

    public void setNormalTextColor(int color) {
        normalPaint.setColor(color);
    }

    public void setSelectedTextColor(int color) {
        selectedPaint.setColor(color);
    }

    public void setHintTextColor(int color) {
        hintPaint.setColor(color);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            int row = (int) (event.getY() * 3 / Math.max(1, getHeight()));
            r(row - 1, true);
            performClick();
        }
        return isEnabled();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float rowHeight = getHeight() / 3f;
        canvas.drawLine(0, rowHeight, getWidth(), rowHeight, dividerPaint);
        canvas.drawLine(0, 2 * rowHeight, getWidth(), 2 * rowHeight, dividerPaint);
        if (displayedValues == null) {
            return;
        }
        for (int row = 0; row < 3; row++) {
            int v = value + row - 1;
            if (v < t || v > u) {
                continue;
            }
            float baseline = rowHeight * row + (rowHeight + normalPaint.getTextSize()) / 2;
            canvas.drawText(displayedValues[v - t], getWidth() / 2f, baseline, row == 1 ? selectedPaint : normalPaint);
        }
        float baseline = rowHeight + (rowHeight + hintPaint.getTextSize()) / 2;
        canvas.drawText(hintText, getWidth() / 2f + 2 * hintPaint.getTextSize(), baseline, hintPaint);
    }
}
