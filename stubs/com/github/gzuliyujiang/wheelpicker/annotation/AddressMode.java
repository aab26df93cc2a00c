// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): which address wheels show.
package com.github.gzuliyujiang.wheelpicker.annotation;

public @interface AddressMode {
    int PROVINCE_CITY = 1;
}
