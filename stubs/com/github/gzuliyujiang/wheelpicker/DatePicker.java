// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): a date picker dialog.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

public class DatePicker extends ModalDialog {
    private DateWheelLayout wheelLayout;
    private OnDatePickedListener onDatePickedListener;

    public DatePicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        return getWheelLayout();
    }

    public DateWheelLayout getWheelLayout() {
        if (wheelLayout == null) {
            wheelLayout = new DateWheelLayout(activity);
        }
        return wheelLayout;
    }

    public void setOnDatePickedListener(OnDatePickedListener listener) {
        onDatePickedListener = listener;
    }

    @Override
    protected void onOk() {
        if (onDatePickedListener != null) {
            DateWheelLayout w = getWheelLayout();
            onDatePickedListener.onDatePicked(w.getSelectedYear(), w.getSelectedMonth(), w.getSelectedDay());
        }
    }
}
