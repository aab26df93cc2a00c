// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): the picked date.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface OnDatePickedListener {
    void onDatePicked(int year, int month, int day);
}
