/*
 * Lets the user choose the love date. initView shows the saved date under key "data", or today if
 * none is saved, and a wheel DatePicker offers a new one within the range set in showDateDialog.
 * Tapping the image saves the pending date and hands control back to the parent HomeFragment. The
 * pending value lives in mSelectDate in yyyy-MM-dd form, because DayFragment parses the saved
 * value with LocalDate.parse.
 */
package flc.ast.fragment.home;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.R;
import flc.ast.activity.CallbackDispatcher;
import flc.ast.databinding.FragmentSelectDateBinding;
import flc.ast.fragment.HomeFragment;

import stark.common.basic.base.BaseNoModelFragment;

@SuppressWarnings("ALL")
public class SelectDateFragment extends BaseNoModelFragment<FragmentSelectDateBinding> {

    /**
     * Pending date in yyyy-MM-dd form. It reaches preferences only when the image is tapped, so
     * picking a date alone saves nothing.
     */
    private String mSelectDate;

    @Override
    public int onCreate() {
        return R.layout.fragment_select_date;
    }

    @Override
    public void initView() {
        // The stored yyyy-MM-dd string is turned into millis and back into the Chinese display
        // form, while the raw string is kept unchanged as the pending value. Without a stored
        // date, today is both shown and pending, so confirming at once saves today.
        if (!TextUtils.isEmpty(SPUtils.getInstance("").getString("data"))) {
            String data = SPUtils.getInstance("").getString("data");
            mDataBinding.dateText.setText(TimeUtils.millis2String(TimeUtils.string2Millis(data, "yyyy-MM-dd"), "yyyy年MM月dd日"));
            mSelectDate = data;
        } else {
            mDataBinding.dateText.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy年MM月dd日"));
            mSelectDate = TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd");
        }
        mDataBinding.dateText.setOnClickListener(this);
        mDataBinding.image.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.image://已选择
                // Saved before the parent is called, so anything shown next can read the new value
                // under the key DayFragment uses.
                SPUtils.getInstance("").put("data", mSelectDate);
                ((HomeFragment) getParentFragment()).clickLoveDay();
                break;
            case R.id.date_text: //选择日期
                showDateDialog();
                break;
        }
    }

    private void showDateDialog() {
        // 日期选择器
        DatePicker picker = new DatePicker(getActivity());
        picker.setTitle(getString(R.string.select_love_date));
        picker.getTitleView().setTextColor(Color.parseColor("#FF333333"));
        DateWheelLayout wheelLayout = picker.getWheelLayout();
        wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
        wheelLayout.setDateLabel(getString(R.string.year),
                getString(R.string.month),
                getString(R.string.day));
        // 日期格式化
        wheelLayout.setDateFormatter(new SimpleDateFormatter());
        // 可选范围：2020年1月1日至今天，默认选中今天
        wheelLayout.setRange(DateEntity.target(2020, 1, 1),
                DateEntity.today(), DateEntity.today());

        // 联动时不重置后面的数值
        picker.getWheelLayout().setResetWhenLinkage(false);
        // Picked dates go to CallbackDispatcher with this fragment and code 3. The range above
        // ends at today, so no future date can be picked here.
        picker.setOnDatePickedListener(new CallbackDispatcher(this, 3));
        picker.show();
    }

    /**
     * Replaces the pending date without saving it. Keep the yyyy-MM-dd form, since the saved value
     * is later parsed with LocalDate.parse.
     */
    public static void setSelectDate(SelectDateFragment selectDateFragment, String selectComTime) {
        selectDateFragment.mSelectDate = selectComTime;
    }
}
