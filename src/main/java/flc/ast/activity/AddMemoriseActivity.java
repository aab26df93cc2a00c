/*
 * Screen for adding a memorial day with a title and a chosen date, stored as a MemoriseBean
 * through MemoriseManager. onClickCallback shows a wheel date picker whose listener is a
 * CallbackDispatcher holding this activity. The static setters let code outside the instance write
 * the selected year, month and day. Saving needs both the title and the date text to be non-empty,
 * then broadcasts the change with close set to true.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.MemoriseBean;
import flc.ast.databinding.ActivityAddMemoriseBinding;
import flc.ast.manager.MemoriseManager;

import stark.common.basic.utils.FastClickUtil;

public class AddMemoriseActivity extends BaseAc<ActivityAddMemoriseBinding> {

    /**
     * Selected date parts; they stay 0 until they are written through the static setters.
     */
    private int mSelYear;
    private int mSelMonth;
    private int mSelDay;

    @Override
    public int onCreate() {
        return R.layout.activity_add_memorise;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
    }

    private void addMemoriseBean() {
        // The bean receives the numeric date parts and, separately, the text currently shown in
        // tvDate.
        MemoriseBean mMemoriseBean =
                new MemoriseBean(mSelYear, mSelMonth, mSelDay, mDataBinding.etTitle.getText().toString(),
                        mDataBinding.tvDate.getText().toString());
        MemoriseManager.getInstance().add(mMemoriseBean);
        Intent intent = new Intent("broadcast.xxd.memorise.data.change");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.date_text) {
            // Builds a year-month-day picker limited to the fixed range given below, with today
            // passed as the third value.
            DatePicker picker = new DatePicker(this);
            picker.getTitleView().setText(R.string.select_date_title);
            DateWheelLayout wheelLayout = picker.getWheelLayout();
            // 年月日模式
            wheelLayout.setDateMode(DateMode.YEAR_MONTH_DAY);
            wheelLayout.setDateLabel("\u5e74", "\u6708", "\u65e5");

            wheelLayout.setRange(DateEntity.target(2021, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
            picker.getWheelLayout().setResetWhenLinkage(false);
            picker.setOnDatePickedListener(new CallbackDispatcher(this, 0));
            picker.show();
        } else if (view.getId() == R.id.ivSure) {
            // The title is checked before the date text; the first empty one shows its toast and
            // nothing is saved.
            if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_memorise_title);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvDate.getText().toString())) {
                ToastUtils.showShort(R.string.plase_select_date);
                return;
            }
            addMemoriseBean();
        }
    }

    /**
     * These setters write the private date fields of the given activity, each assigning its value
     * without any check.
     */
    public static void setSelYear(AddMemoriseActivity addMemoriseActivity, int mSelYear) {
        addMemoriseActivity.mSelYear = mSelYear;
    }

    public static void setSelMonth(AddMemoriseActivity addMemoriseActivity, int mSelMonth) {
        addMemoriseActivity.mSelMonth = mSelMonth;
    }

    public static void setSelDay(AddMemoriseActivity addMemoriseActivity, int mSelDay) {
        addMemoriseActivity.mSelDay = mSelDay;
    }
}
