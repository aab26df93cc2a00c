/*
 * Lets the user pick a date on a calendar. On confirm, the date is stored in shared preferences as
 * a year/month/day string and as a month/day string and saved as a single memorial entry. The
 * screen then closes any open InfoActivity without animation and moves on to HomeActivity.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.bean.MemorialBean;
import flc.ast.databinding.ActivitySetDateBinding;
import flc.ast.util.CalendarDate;
import flc.ast.util.MemorialStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;

public class SetDateActivity extends BaseAc<ActivitySetDateBinding> {

    private List<MemorialBean> mMemorialBeanList;

    @Override
    public void initView() {
        mMemorialBeanList = new ArrayList<>();
        mDataBinding.ivSetDateBack.setOnClickListener(this);
        mDataBinding.ivSetDateConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.calendarView.applyColors();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_set_date;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSetDateBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSetDateConfirm) {
            CalendarDate selectDate = mDataBinding.calendarView.getCalendarData().calendar;
            int startYear = selectDate.get(Calendar.YEAR);
            // Adds one to the MONTH field, so a field value of 2 is stored as 3; the parts are not
            // zero-padded, so day 5 is written as 5, not 05.
            int startMonth = selectDate.get(Calendar.MONTH) + 1;
            int startDay = selectDate.get(Calendar.DAY_OF_MONTH);
            String birthday = startYear + "/" + startMonth + "/" + startDay;
            SPUtils spUtils = MemorialStore.spUtils;
            spUtils.put("key_woman_birthday", birthday);
            spUtils.put("key_love_start_month", startMonth + "/" + startDay);

            // The list starts empty in initView and the screen closes right after this, so the
            // saved list holds just this one entry.
            mMemorialBeanList.add(new MemorialBean(getString(R.string.anniversary_name), selectDate.getTime()));

            MemorialStore.saveMemorialList(mMemorialBeanList);

            // Every open InfoActivity is finished with its transition animation suppressed, so it
            // does not stay in the back stack behind HomeActivity.
            Collection<Activity> activities = ActivityUtils.getActivityList();
            for (Activity activity : activities) {
                if (activity.getClass().equals(InfoActivity.class)) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            // HomeActivity is started before this screen finishes itself.
            startActivity(HomeActivity.class);
            finish();
        }
    }
}
