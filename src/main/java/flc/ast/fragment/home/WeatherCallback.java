/*
 * Applies one weather result to one side of DayFragment. It closes the loading dialog, stores the
 * integer temperature, shows the city and temperature, writes the city into that side's bean and
 * saves the bean to preferences, then redraws the temperature difference. A failed request only
 * shows the message as a toast.
 */
package flc.ast.fragment.home;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import stark.common.apis.base.Weather;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * 网络天气回调
 */
public final class WeatherCallback implements IReqRetCallback<Weather> {
    public final DayFragment fragment;
    public final boolean isGirl;
    public final String city;

    public WeatherCallback(DayFragment dayFragment, String cityStr, boolean isGirl) {
        fragment = dayFragment;
        this.isGirl = isGirl;
        city = cityStr;
    }

    @Override
    public void onResult(boolean success, String msg, Weather weather) {
        // Dismissed first, so the dialog closes on success, on failure and on an empty result
        // alike.
        fragment.dismissDialog(500L);
        if (success) {
            if (weather != null) {
                if (isGirl){//女生
                    // The temperature string must hold an integer, or Integer.valueOf throws. The
                    // bean must be non-null; DayFragment requests weather only when that side's
                    // profile exists.
                    DayFragment.setGirlTemp(fragment, Integer.valueOf(weather.realtime.temperature));
                    fragment.mDataBinding.cityGirl.setText(city);
                    fragment.mDataBinding.tvGirlTemp.setText(weather.realtime.temperature);
                    DayFragment.getGirlBean(fragment).setCity(city);
                    SPUtils.getInstance("").put("girl", GsonUtils.toJson(DayFragment.getGirlBean(fragment)));
                } else {//男生
                    DayFragment.setBoyTemp(fragment, Integer.valueOf(weather.realtime.temperature));
                    fragment.mDataBinding.cityBoy.setText(city);
                    fragment.mDataBinding.tvBoyTemp.setText(weather.realtime.temperature);
                    DayFragment.getBoyBean(fragment).setCity(city);
                    SPUtils.getInstance("").put("boy", GsonUtils.toJson(DayFragment.getBoyBean(fragment)));
                }
                //两人所在城市的温差
                int differTemp = Math.abs(DayFragment.getGirlTemp(fragment)-DayFragment.getBoyTemp(fragment));
                // Uses the last stored value for the other side, so 12 here and 20 there shows 8℃.
                fragment.mDataBinding.tvTempDiff.setText(differTemp+"℃");
            }
        } else {
            ToastUtils.showShort(msg);
        }
    }
}
