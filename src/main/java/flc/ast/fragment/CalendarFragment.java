/*
 * Shows saved entries from CalendarManager on a calendar view and lists the entries of the
 * selected day beneath it. initView wires the clicks, two CalendarListener instances, the item
 * list and a broadcast receiver, and initData draws the first marks. getCalendarData rebuilds
 * every day mark and always ends by calling getCurrentData, which filters the store down to the
 * selected day and decides whether the empty panel or the list panel shows. The public static
 * methods give other classes a way to run these private loaders. The receiver is registered in
 * initView and unregistered in onDestroyView.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.CalendarViewDelegate;

import flc.ast.R;
import flc.ast.activity.AddInfoActivity;
import flc.ast.activity.CloseReceiver;
import flc.ast.activity.InfoDetailActivity;
import flc.ast.adapter.InfoListAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.FragmentCalendarBinding;
import flc.ast.manager.CalendarManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.BroadcastReceiverUtil;

public class CalendarFragment extends BaseNoModelFragment<FragmentCalendarBinding> {

    /**
     * Created in initView; getCurrentData pushes filtered entries into it, so it must exist before
     * any load runs.
     */
    private InfoListAdapter mInfoListAdapter;

    /**
     * Registered in initView under the calendar data-change action and unregistered in
     * onDestroyView.
     */
    BroadcastReceiver changeReceiver = new CloseReceiver(this, 3);

    @Override
    public int onCreate() {
        return R.layout.fragment_calendar;
    }

    @Override
    public void initView() {
        mDataBinding.calendarLayout.shrink(240);
        mDataBinding.ivShowMonth.setOnClickListener(this);
        mDataBinding.ivShowWeek.setOnClickListener(this);
        mDataBinding.tvDate.setOnClickListener(this);
        // Month changes and day selection each get their own CalendarListener, both bound to this
        // fragment.
        mDataBinding.calendarView.setOnMonthChangeListener(new CalendarListener(this));
        mDataBinding.calendarView.setOnCalendarSelectListener(new CalendarListener(this));
        // The pattern yields a four-digit year, a dash and a two-digit month.
        mDataBinding.tvDate.setText(TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM"));
        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.ivAddInfo.setOnClickListener(this);

        mDataBinding.rvInfo.setLayoutManager(new LinearLayoutManager(mContext));
        mInfoListAdapter = new InfoListAdapter();
        mDataBinding.rvInfo.setAdapter(mInfoListAdapter);
        mInfoListAdapter.setOnItemClickListener(this);

        // This action string must match the one senders use, or the receiver never fires and the
        // calendar stays stale after edits.
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.calendar.data.change");
        BroadcastReceiverUtil.registerReceiver(changeReceiver, intentFilter);
    }

    @Override
    public void initData() {
        getCalendarData();
    }

    /**
     * Static entry point so other classes can make the fragment read the store again and redraw
     * all marks.
     */
    public static void refreshCalendarData(CalendarFragment calendarFragment) {
        calendarFragment.getCalendarData();
    }

    /**
     * Rebuilds the marks from the whole store, then refreshes the list for the day currently
     * selected.
     */
    private void getCalendarData() {
        List<CalendarBean> collectList = CalendarManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            HashMap<String, Calendar> map = new HashMap<>();
            for (CalendarBean bean : collectList) {
                // Every mark gets the same opaque ARGB color and the same one-character text, so a
                // mark only tells that a day has entries.
                Calendar calendarScheme = getSchemeCalendar(bean.getYear(), bean.getMonth(), bean.getDay(), 0xff40db25, "\u5047");
                // Keyed by the Calendar's toString, so two entries on the same day collapse into
                // one key; the later one replaces the earlier, which looks the same.
                map.put(calendarScheme.toString(), calendarScheme);
            }
            mDataBinding.calendarView.setSchemeDate(map);

            // This visibility is provisional: getCurrentData at the end sets it again for the
            // selected day alone.
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.llInfo.setVisibility(View.VISIBLE);
        } else {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.llInfo.setVisibility(View.GONE);
            // No saved data: clear the marks shown on the calendar
            CalendarView calendarView = mDataBinding.calendarView;
            // The library's internal fields are written directly here; the delegate's mark map is
            // set to null instead of being handed an empty map.
            CalendarViewDelegate delegate = calendarView.mDelegate;
            delegate.mSchemeDatesMap = null;
            // The selected day holds its own copy of the mark, so its text is set empty and its
            // color to 0 separately.
            Calendar selectedCalendar = delegate.mSelectedCalendar;
            selectedCalendar.setScheme("");
            selectedCalendar.setSchemeColor(0);
            // The year, month and week views are each updated so that none of them keeps drawing
            // the old marks.
            calendarView.mYearViewPager.update();
            calendarView.mMonthPager.updateScheme();
            calendarView.mWeekPager.updateScheme();
        }
        // Runs on both branches, so the panel finally shown always follows the selected day.
        getCurrentData(mDataBinding.calendarView.getSelectedCalendar());
    }

    /**
     * Keeps only entries whose year, month and day all equal the given day's; for example an entry
     * for day 5 of month 3 shows only when day 5 of month 3 of the same year is selected. An empty
     * store and a day with no match both show the empty panel.
     */
    private void getCurrentData(Calendar calendarScheme) {
        List<CalendarBean> dataList = new ArrayList<>();
        List<CalendarBean> collectList = CalendarManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(collectList)) {
            for (CalendarBean bean : collectList) {
                if (calendarScheme.getYear() == bean.getYear() && calendarScheme.getMonth() == bean.getMonth()
                        && calendarScheme.getDay() == bean.getDay()) {
                    dataList.add(bean);
                }
            }
            if (!CollectionUtils.isEmpty(dataList)) {
                mDataBinding.llEmpty.setVisibility(View.GONE);
                mDataBinding.llInfo.setVisibility(View.VISIBLE);
                // The adapter is only given a list when at least one entry matches.
                mInfoListAdapter.setList(dataList);
            } else {
                mDataBinding.llEmpty.setVisibility(View.VISIBLE);
                mDataBinding.llInfo.setVisibility(View.GONE);
            }
        } else {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.llInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a calendar object that carries just a date and the mark's color and text, used both
     * as map value and, through toString, as its key.
     */
    private Calendar getSchemeCalendar(int year, int month, int day,
                                       int color, String text) {
        Calendar calendarScheme = new Calendar();
        calendarScheme.setYear(year);
        calendarScheme.setMonth(month);
        calendarScheme.setDay(day);
        calendarScheme.setSchemeColor(color);
        calendarScheme.setScheme(text);
        return calendarScheme;
    }

    /**
     * Static entry point for other classes to refresh the list for a given day without redrawing
     * the marks.
     */
    public static void refreshCurrentData(CalendarFragment calendarFragment, Calendar calendarScheme) {
        calendarFragment.getCurrentData(calendarScheme);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvCreate:
            case R.id.ivAddInfo:
                // The new entry starts on the selected day; the selected calendar is read three
                // times, once for each field.
                AddInfoActivity.start(mContext, mDataBinding.calendarView.getSelectedCalendar().getYear(), mDataBinding.calendarView.getSelectedCalendar().getMonth(),
                        mDataBinding.calendarView.getSelectedCalendar().getDay());
                break;
            // Switching to week view shows the month icon, so the visible icon is always the view
            // to switch to next.
            case R.id.ivShowWeek:
                mDataBinding.ivShowMonth.setVisibility(View.VISIBLE);
                mDataBinding.ivShowWeek.setVisibility(View.GONE);
                mDataBinding.calendarView.getWeekViewPager().setVisibility(View.VISIBLE);
                mDataBinding.calendarView.getMonthViewPager().setVisibility(View.GONE);
                break;
            // Reverses the week switch: the month pager shows and the week pager hides.
            case R.id.ivShowMonth:
                mDataBinding.ivShowMonth.setVisibility(View.GONE);
                mDataBinding.ivShowWeek.setVisibility(View.VISIBLE);
                mDataBinding.calendarView.getWeekViewPager().setVisibility(View.GONE);
                mDataBinding.calendarView.getMonthViewPager().setVisibility(View.VISIBLE);
                break;
            case R.id.date_text:
                showDateDialog();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The item-click callback is shared, so the adapter type is checked before the tapped
        // entry is opened in the detail screen.
        if (adapter instanceof InfoListAdapter) {
            InfoDetailActivity.start(mContext, mInfoListAdapter.getItem(position));
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    /**
     * Picks a year and month, bounded by the two DateEntity.target values and starting on today.
     * The result goes to a CalendarListener bound to this fragment.
     */
    private void showDateDialog() {
        DatePicker datePicker = new DatePicker(getActivity());
        datePicker.setTitle(getString(R.string.select_month_title));
        DateWheelLayout wheelLayout = datePicker.getWheelLayout();
        // Year-month mode, so only the year and month wheels are offered; the day label is still
        // passed.
        wheelLayout.setDateMode(DateMode.YEAR_MONTH);
        wheelLayout.setDateLabel(getString(R.string.year), getString(R.string.month), getString(R.string.day));
        wheelLayout.setDateFormatter(new SimpleDateFormatter());
        wheelLayout.setRange(DateEntity.target(2022, 1, 1), DateEntity.target(2050, 12, 31), DateEntity.today());
        datePicker.getWheelLayout().setResetWhenLinkage(false);
        // The picked year and month are handed to a CalendarListener bound to this fragment.
        datePicker.setOnDatePickedListener(new CalendarListener(this));
        datePicker.show();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, matching the registration in initView.
        BroadcastReceiverUtil.unregisterReceiver(changeReceiver);
        super.onDestroyView();
    }
}
