// Stand-in for AndroidPicker's WheelPicker (com.github.gzuliyujiang.wheelpicker): which time wheels show.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface TimeMode {
    int HOUR_24_NO_SECOND = 0;
    int HOUR_12_NO_SECOND = 2;
    int HOUR_12_HAS_SECOND = 3;
}
