// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): the time wheels' mode.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.TimeMode;

public class TimeWheelLayout extends LinearLayout {
    private int timeMode = TimeMode.HOUR_24_NO_SECOND;

    public TimeWheelLayout(Context context) {
        super(context);
    }

    /**
     * Always false in this stub; the library's follows setTimeMode.
     */
    public boolean isHour12Mode() {
        return timeMode == TimeMode.HOUR_12_NO_SECOND || timeMode == TimeMode.HOUR_12_HAS_SECOND;
    }
}
