// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): the picked address.
package com.github.gzuliyujiang.wheelpicker.contract;

import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

public interface OnAddressPickedListener {
    /** county is null when the picker shows provinces and cities only. */
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
