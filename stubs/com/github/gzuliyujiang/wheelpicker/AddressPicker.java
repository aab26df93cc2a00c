// Stand-in for AndroidPicker's AddressPicker (com.github.gzuliyujiang.wheelpicker): province/city(/county) wheels
// over a small built-in list of provinces and their main cities.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

/**
 * Only fourteen provinces and a few of their main cities are offered here, with no counties,
 * unlike the library's picker, which loads nationwide province, city and county data by default
 * and can report a county.
 */
public class AddressPicker extends ModalDialog {
    /** Each row: the province, then its cities. */
    static final String[][] PROVINCES = {
            {"北京市", "北京市"},
            {"上海市", "上海市"},
            {"天津市", "天津市"},
            {"重庆市", "重庆市"},
            {"广东省", "广州市", "深圳市", "珠海市", "佛山市", "东莞市"},
            {"浙江省", "杭州市", "宁波市", "温州市", "绍兴市"},
            {"江苏省", "南京市", "苏州市", "无锡市", "常州市"},
            {"四川省", "成都市", "绵阳市", "乐山市"},
            {"湖北省", "武汉市", "宜昌市", "襄阳市"},
            {"湖南省", "长沙市", "株洲市", "岳阳市"},
            {"山东省", "济南市", "青岛市", "烟台市"},
            {"河南省", "郑州市", "洛阳市", "开封市"},
            {"福建省", "福州市", "厦门市", "泉州市"},
            {"陕西省", "西安市", "宝鸡市", "咸阳市"},
    };

    private final NumberPicker provinceWheel;
    private final NumberPicker cityWheel;
    private final NumberPicker countyWheel;
    private OnAddressPickedListener listener;

    public AddressPicker(Activity activity) {
        super(activity);
        provinceWheel = new NumberPicker(activity);
        cityWheel = new NumberPicker(activity);
        countyWheel = new NumberPicker(activity);
        String[] names = new String[PROVINCES.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = PROVINCES[i][0];
        }
        provinceWheel.setMinValue(0);
        provinceWheel.setMaxValue(names.length - 1);
        provinceWheel.setDisplayedValues(names);
        provinceWheel.setOnValueChangedListener((p, o, n) -> showCities());
        showCities();
        // No county data is built in, so the county wheel stays hidden.
        countyWheel.setVisibility(View.GONE);
    }

    private void showCities() {
        String[] row = PROVINCES[provinceWheel.getValue()];
        String[] cities = new String[row.length - 1];
        System.arraycopy(row, 1, cities, 0, cities.length);
        cityWheel.setDisplayedValues(null);
        cityWheel.setMinValue(0);
        cityWheel.setMaxValue(cities.length - 1);
        cityWheel.setValue(0);
        cityWheel.setDisplayedValues(cities);
    }

    /** With no county data built in, every mode shows provinces and cities. */
    public void setAddressMode(int mode) {
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected View createBodyView() {
        LinearLayout body = new LinearLayout(activity);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        body.addView(provinceWheel, lp);
        body.addView(cityWheel, new LinearLayout.LayoutParams(lp));
        body.addView(countyWheel, new LinearLayout.LayoutParams(lp));
        return body;
    }

    @Override
    protected void onOk() {
        if (listener != null) {
            String[] row = PROVINCES[provinceWheel.getValue()];
            listener.onAddressPicked(new ProvinceEntity(row[0]), new CityEntity(row[1 + cityWheel.getValue()]), null);
        }
    }
}
