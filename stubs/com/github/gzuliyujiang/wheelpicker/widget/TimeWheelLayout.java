// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): the time wheels' mode.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class TimeWheelLayout extends LinearLayout {
    public static final int HOUR_24_NO_SECOND = 0;
    public static final int HOUR_24_HAS_SECOND = 1;
    public static final int HOUR_12_NO_SECOND = 2;
    public static final int HOUR_12_HAS_SECOND = 3;

    public int timeMode = HOUR_24_NO_SECOND;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    public boolean isHour12Mode() {
        return timeMode == HOUR_12_NO_SECOND || timeMode == HOUR_12_HAS_SECOND;
    }
}
