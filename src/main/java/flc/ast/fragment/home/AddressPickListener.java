package flc.ast.fragment.home;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;

import flc.ast.R;

/**
 * 城市选择回调
 */
public final class AddressPickListener implements OnAddressPickedListener {
    /**
     * Keeps the fragment and side so the picked city reaches the right partner.
     */
    public final DayFragment fragment;
    public final boolean isGirl;

    public AddressPickListener(DayFragment dayFragment, boolean isGirl) {
        fragment = dayFragment;
        this.isGirl = isGirl;
    }

    /**
     * The picked city's weather is asked for; WeatherCallback closes the loading dialog and keeps
     * the city in this side's profile.
     */
    @Override
    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
        fragment.showDialog(fragment.getString(R.string.ast_data_loading_now));
        DayFragment.requestWeather(fragment, city.getName(), isGirl);
    }
}
