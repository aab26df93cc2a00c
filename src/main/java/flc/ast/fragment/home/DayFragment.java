/*
 * Shows the couple home page: the day count since the saved love date, plus each partner's name,
 * avatar, city, temperature and the temperature difference. Both profiles are read as JSON from
 * shared preferences into mGirlBean and mBoyBean. A saved city starts a weather request, and its
 * WeatherCallback fills the temperature fields through the static accessors at the bottom. Tapping
 * a city opens an AddressPicker, whose AddressPickListener requests weather for the picked city.
 * The receiver registered in initView is removed in onDestroyView, and the static helpers let
 * those callback classes reach this fragment's private state and methods.
 */
package flc.ast.fragment.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.AddressPicker;
import com.github.gzuliyujiang.wheelpicker.annotation.AddressMode;
import com.google.gson.reflect.TypeToken;
import com.valtaza.weather.lib.WeatherManager;

import flc.ast.R;
import flc.ast.activity.AddPersonalInfoActivity;
import flc.ast.activity.CloseReceiver;
import flc.ast.activity.CoupleAlbumActivity;
import flc.ast.activity.DiaryRecordActivity;
import flc.ast.activity.EveryPunchActivity;
import flc.ast.activity.MemoriseDayActivity;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.FragmentDayBinding;
import flc.ast.fragment.HomeFragment;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;

@SuppressWarnings("ALL")
public class DayFragment extends BaseNoModelFragment<FragmentDayBinding> {

    /**
     * Last integer temperature stored by WeatherCallback for each side. Both start at 0 and stay 0
     * until that side's weather arrives, so until then the difference equals the other side's
     * temperature (0 and 18 shows 18℃).
     */
    private int mGirlTemp;//女生的温度
    private int mBoyTemp;//男生的温度
    /**
     * Created with this fragment and the code 5. The same instance is registered in initView and
     * unregistered in onDestroyView, so the object removed is the one that was added.
     */
    BroadcastReceiver receiver = new CloseReceiver(this,5);
    private InfoBean mGirlBean;
    private InfoBean mBoyBean;

    @Override
    public int onCreate() {
        return R.layout.fragment_day;
    }

    @Override
    public void initView() {
        // The love date under key "data" is written by SelectDateFragment in yyyy-MM-dd form. With
        // nothing stored, the day counter keeps its layout text.
        if (!TextUtils.isEmpty(SPUtils.getInstance("").getString("data"))){
            setDay(SPUtils.getInstance("").getString("data"));
        }
        mDataBinding.rlDateTime.setOnClickListener(this);
        mDataBinding.llPunchDay.setOnClickListener(this);
        mDataBinding.llBoyShow.setOnClickListener(this);
        mDataBinding.rlBoyRecord.setOnClickListener(this);
        mDataBinding.llMeoricalDay.setOnClickListener(this);
        mDataBinding.cvGirlIllustration.setOnClickListener(this);
        mDataBinding.cvBoyIllustration.setOnClickListener(this);
        mDataBinding.cityGirl.setOnClickListener(this);
        mDataBinding.cityBoy.setOnClickListener(this);
        // Registered once per initView and matched by the unregister in onDestroyView, so repeated
        // view creation does not stack registrations.
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.personal.data.change");
        BroadcastReceiverUtil.registerReceiver(receiver,intentFilter);
    }

    @Override
    public void initData() {
        getInfoData();
    }

    /**
     * Rebuilds both profile cards from preferences and may be called again, which refreshInfoData
     * relies on. A null bean resets that card to the default name, the default avatar and the
     * no-city label, so earlier data is not left showing.
     */
    private void getInfoData() {
        String girlData = SPUtils.getInstance("").getString("girl");
        String boyData = SPUtils.getInstance("").getString("boy");
        mGirlBean = GsonUtils.fromJson(girlData, new TypeToken<InfoBean>() {
        }.getType());
        mBoyBean = GsonUtils.fromJson(boyData, new TypeToken<InfoBean>() {
        }.getType());
        if (mGirlBean != null) {
            mDataBinding.tvGirlName.setText(mGirlBean.getName());
            Glide.with(this).load(mGirlBean.getIconImg()).into(mDataBinding.cvGirlIllustration);
            // Weather is requested only when a city was saved. The city label for a loaded profile
            // is set later by WeatherCallback, not here.
            if (!TextUtils.isEmpty(mGirlBean.getCity())) {
                getWeather(mGirlBean.getCity(), true);
            }
        } else {
            mDataBinding.cityGirl.setText(R.string.no_city);
            mDataBinding.tvGirlName.setText(R.string.girl_default_name);
            // Clearing the Glide request first stops a pending load of an earlier avatar from
            // replacing the default image.
            Glide.with(this).clear(mDataBinding.cvGirlIllustration);
            mDataBinding.cvGirlIllustration.setImageResource(R.drawable.ic_avatar_girl);
        }
        if (mBoyBean != null) {
            mDataBinding.tvBoyName.setText(mBoyBean.getName());
            Glide.with(this).load(mBoyBean.getIconImg()).into(mDataBinding.cvBoyIllustration);
            if (!TextUtils.isEmpty(mBoyBean.getCity())) {
                getWeather(mBoyBean.getCity(), false);
            }
        } else {
            mDataBinding.tvBoyName.setText(R.string.boy_default_name);
            Glide.with(this).clear(mDataBinding.cvBoyIllustration);
            mDataBinding.cvBoyIllustration.setImageResource(R.drawable.ic_avatar_boy);
            mDataBinding.cityBoy.setText(R.string.no_city);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        // Profile taps open the editor with the current bean, or with null when none is saved.
        // City taps need a saved profile, because WeatherCallback sets the city on that bean;
        // without one, the editor opens instead.
        switch (view.getId()) {
            case R.id.cv_boy_illustration://男生资料
                if (mBoyBean!=null){
                    AddPersonalInfoActivity.start(mContext, false,mBoyBean);
                } else {
                    AddPersonalInfoActivity.start(mContext, false,null);
                }
                break;
            case R.id.cv_girl_illustration://女生资料
                if (mGirlBean!=null){
                    AddPersonalInfoActivity.start(mContext, true,mGirlBean);
                } else {
                    AddPersonalInfoActivity.start(mContext, true,null);
                }
                break;
            case R.id.city_girl: //省市区选择（女生）
                if (mGirlBean!=null){
                    showProvinceDialog(true);
                } else {
                    AddPersonalInfoActivity.start(mContext,true,null);
                }
                break;
            case R.id.city_boy: //省市区选择（男生）
                if (mBoyBean!=null){
                    showProvinceDialog(false);
                } else {
                    AddPersonalInfoActivity.start(mContext, false,null);
                }
                break;
            case R.id.rlBoyRecord: //日记
                startActivity(DiaryRecordActivity.class);
                break;
            case R.id.Ll_boy_show://情侣相册
                startActivity(CoupleAlbumActivity.class);
                break;
            // Requires the parent to be a HomeFragment, because the cast below fails with a
            // ClassCastException for any other parent.
            case R.id.rlDateTime://选择日期
                ((HomeFragment) getParentFragment()).setDateDay();
                break;
            case R.id.Ll_meorical_day://回忆日
                startActivity(MemoriseDayActivity.class);
                break;
            case R.id.ll_punch_day://打卡
                startActivity(EveryPunchActivity.class);
                break;
        }
    }

    private void showProvinceDialog(boolean isGirl) {
        AddressPicker picker = new AddressPicker(getActivity());
        // PROVINCE_CITY mode leaves out the county, and AddressPickListener uses only the city
        // name.
        picker.setAddressMode(AddressMode.PROVINCE_CITY);
        picker.setTitle(getString(R.string.address_title));
        picker.setOnAddressPickedListener(new AddressPickListener(this,isGirl));
        picker.show();
    }

    /**
     * 请求网络天气
     */
    private void getWeather(String cityStr,boolean isGirl) {
        // The side and city travel inside the callback, so the result is written to the right card
        // and saved with that city name.
        WeatherManager.getWeather(this, cityStr, new WeatherCallback(this,cityStr,isGirl));
    }

    /**
     * Returns the day count between today and the given yyyy-MM-dd date, counting both ends. A
     * date ten days ago gives |−10| + 1 = 11, today gives 1, and a future date counts the same
     * way. Below Android O the java.time calls are skipped, so the result is always 1. A string
     * not in ISO form makes LocalDate.parse throw.
     */
    public long calculateDaysBetweenDates(String date1) {
        LocalDate startDate = null;
        LocalDate endDate = null;
        // Parse the dates
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startDate = LocalDate.now();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            endDate = LocalDate.parse(date1);
        }

        // Calculate the number of days between the two dates
        long daysBetween = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            daysBetween = ChronoUnit.DAYS.between(startDate, endDate);
        }

        // Return the absolute value, counting the start day as well
        return Math.abs(daysBetween) + 1;
    }

    public void setDay(String date) {
        mDataBinding.tvDays.setText(calculateDaysBetweenDates(date) + "");
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, so the receiver does not outlive the view.
        BroadcastReceiverUtil.unregisterReceiver(receiver);
    }

    /**
     * These static accessors give WeatherCallback and AddressPickListener access to private state.
     * The getters return the live beans, so a setCity made through them changes the fragment's own
     * profile.
     */
    public static InfoBean getBoyBean(DayFragment fragment) {
        return fragment.mBoyBean;
    }

    public static int getBoyTemp(DayFragment fragment) {
        return fragment.mBoyTemp;
    }

    public static InfoBean getGirlBean(DayFragment fragment) {
        return fragment.mGirlBean;
    }

    public static int getGirlTemp(DayFragment fragment) {
        return fragment.mGirlTemp;
    }

    public static void setBoyTemp(DayFragment fragment, int boyTemp) {
        fragment.mBoyTemp = boyTemp;
    }

    public static void setGirlTemp(DayFragment fragment, int girlTemp) {
        fragment.mGirlTemp = girlTemp;
    }

    /**
     * Re-reads both profiles from preferences and redraws both cards.
     */
    public static void refreshInfoData(DayFragment fragment) {
        fragment.getInfoData();
    }

    /**
     * Goes through getWeather, so cities picked in the dialog follow the same callback path as
     * saved ones.
     */
    public static void requestWeather(DayFragment fragment, String cityStr, boolean isGirl) {
        fragment.getWeather(cityStr, isGirl);
    }
}
