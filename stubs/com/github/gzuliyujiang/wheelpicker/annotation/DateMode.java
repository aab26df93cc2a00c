// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): which date wheels show.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface DateMode {
    int YEAR_MONTH_DAY = 0;
    int YEAR_MONTH = 1;
}
