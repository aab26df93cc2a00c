// Stand-in for NumberPickerView (cn.carbswang, no registry serves it): a one-column picker, tap above or below the middle row to step.
// The app reaches mMinValue, mMaxValue, mWrapSelectorWheel, mWrapSelectorWheelCheck, refineValueByLimit and
// scrollByIndexSmoothly, which the library keeps private.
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
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** The lowest and highest value. */
    public int mMinValue;
    public int mMaxValue;
    /** Wrap past the ends (both must be set). */
    public boolean mWrapSelectorWheel;
    public boolean mWrapSelectorWheelCheck;

    private int value;
    private String[] displayedValues;
    private String hintText = "";
    private OnValueChangeListener listener;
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

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = refineValueByLimit(value, mMinValue, mMaxValue, false);
        invalidate();
    }

    public int getMinValue() {
        return mMinValue;
    }

    public int getMaxValue() {
        return mMaxValue;
    }

    public void setMinValue(int minValue) {
        mMinValue = minValue;
        setValue(value);
    }

    public void setMaxValue(int maxValue) {
        mMaxValue = maxValue;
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
        return mMaxValue - mMinValue + 1;
    }

    /** The value kept within min..max, wrapped round when wrap is set, else clamped. */
    public int refineValueByLimit(int value, int minValue, int maxValue, boolean wrap) {
        if (wrap) {
            int span = maxValue - minValue + 1;
            return minValue + ((value - minValue) % span + span) % span;
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    /** Moves the value by delta rows and, when needRespond, tells the listener. */
    public void scrollByIndexSmoothly(int delta, boolean needRespond) {
        int oldVal = value;
        value = refineValueByLimit(value + delta, mMinValue, mMaxValue, mWrapSelectorWheel && mWrapSelectorWheelCheck);
        invalidate();
        if (needRespond && listener != null && oldVal != value) {
            listener.onValueChange(this, oldVal, value);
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
        // This stub only steps one row per tap above or below the middle, on ACTION_UP, unlike
        // NumberPickerView, which scrolls by dragging and flinging.
        if (event.getAction() == MotionEvent.ACTION_UP && isEnabled()) {
            int row = (int) (event.getY() * 3 / Math.max(1, getHeight()));
            scrollByIndexSmoothly(row - 1, true);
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
            if (v < mMinValue || v > mMaxValue) {
                continue;
            }
            float baseline = rowHeight * row + (rowHeight + normalPaint.getTextSize()) / 2;
            canvas.drawText(displayedValues[v - mMinValue], getWidth() / 2f, baseline, row == 1 ? selectedPaint : normalPaint);
        }
        float baseline = rowHeight + (rowHeight + hintPaint.getTextSize()) / 2;
        canvas.drawText(hintText, getWidth() / 2f + 2 * hintPaint.getTextSize(), baseline, hintPaint);
    }
}
