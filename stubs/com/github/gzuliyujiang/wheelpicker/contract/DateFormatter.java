// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): how the date wheels show numbers.
package com.github.gzuliyujiang.wheelpicker.contract;

public interface DateFormatter {
    String formatYear(int year);

    String formatMonth(int month);

    String formatDay(int day);
}
