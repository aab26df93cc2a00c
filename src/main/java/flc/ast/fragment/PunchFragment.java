/*
 * Lists events from EventManager either in a banner pager or in a recycler list, with a popup that
 * filters by done state. mCollectList is the shared working list: getData fills it with the whole
 * store, getUnSelectData refills it with a filtered subset, and the banner, the adapter, the page
 * label and the done button all read it by position. When the store is empty on load, ten default
 * events are added and getData runs again. Toggling an event writes the whole store back; the
 * public static methods let other classes reach the private loaders and the working list.
 */
package flc.ast.fragment;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jsjnr.auebc.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.constants.PageStyle;

import flc.ast.activity.AddDiaryEventActivity;
import flc.ast.activity.CloseReceiver;
import flc.ast.adapter.BannerAdapter;
import flc.ast.adapter.PunchAdapter;
import flc.ast.bean.EventBean;
import flc.ast.databinding.FragmentPunchBinding;
import flc.ast.manager.EventManager;
import flc.ast.popup.EventTypePopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.StatusBarUtils;

/**
 * Shows events either as a banner (mCurrentIndex 0) or as a list (mCurrentIndex 1), with a filter
 * popup. Marking an event rewrites the whole store with delAll followed by add.
 */
public class PunchFragment extends BaseNoModelFragment<FragmentPunchBinding> {

    /**
     * Built on first use and kept, so later taps show the same popup again.
     */
    private BasePopupView mTypePopupView;
    /**
     * Set to 0 in initView and changed only by the banner and list buttons; filter refreshes use
     * it to decide which view to update.
     */
    private int mCurrentIndex;
    private PunchAdapter mPunchAdapter;
    /**
     * Cleared and refilled in place rather than replaced, so the object handed out by
     * getCollectList and passed to the views stays the same.
     */
    private List<EventBean> mCollectList;
    /** The filter chosen last: 0 all, 1 not done, 2 done. */
    private int mType;

    @Override
    public int onCreate() {
        return R.layout.fragment_punch;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.adContainer);
        // getData clears and fills this list, so it has to exist before any load.
        mCollectList = new ArrayList<>();
        mCurrentIndex = 0;
        // Top padding equals the status bar height, which keeps the header out from under it.
        mDataBinding.llTop.setPadding(0, StatusBarUtils.getStatusBarHeight(getActivity()), 0, 0);
        mDataBinding.tvType.setOnClickListener(this);
        mDataBinding.ivBanner.setOnClickListener(this);
        mDataBinding.ivList.setOnClickListener(this);
        mDataBinding.rvEvent.setLayoutManager(new LinearLayoutManager(mContext));
        mPunchAdapter = new PunchAdapter();
        mDataBinding.rvEvent.setAdapter(mPunchAdapter);
        mPunchAdapter.setOnItemClickListener(this);
        // Marks the banner icon to match the starting mCurrentIndex of 0.
        mDataBinding.ivBanner.setSelected(true);

        // Must match the action that senders broadcast, or store changes made elsewhere are never
        // reloaded.
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.event.data.change");
        BroadcastReceiverUtil.registerReceiver(mDataChangeReceiver, intentFilter);

        mDataBinding.ivAdd.setOnClickListener(this);
        mDataBinding.flDone.setOnClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int i) {
        if (adapter instanceof PunchAdapter) {
            // A list tap flips the done state of the tapped event.
            toggleEvent(mPunchAdapter.getItem(i));
            // The list is then reloaded under the chosen filter.
            showTypeData(mType);
        }
    }

    @Override
    public int getPageType() {
        return 3;
    }

    private void showTypePopup() {
        if (mTypePopupView == null) {
            EventTypePopup eventTypePopup = new EventTypePopup(getContext());
            eventTypePopup.setListener(new PunchFragmentListener(this));
            // Anchored to the filter label and closed by a touch outside; choices go back through
            // PunchFragmentListener.
            mTypePopupView = new XPopup.Builder(mContext).atView(mDataBinding.tvType)
                    .dismissOnTouchOutside(true).asCustom(eventTypePopup);
            mTypePopupView.show();
        } else {
            mTypePopupView.show();
        }
    }

    /**
     * Static entry point so the popup's listener can apply a filter position.
     */
    public static void updateTypeData(PunchFragment punchFragment, int position) {
        punchFragment.showTypeData(position);
    }

    /**
     * Sets the label from the event_string array at the position and remembers it as mType; a
     * position past the array's end throws before mType changes. Position 1 keeps not-done events,
     * 2 keeps done ones, and both return early; only 0 falls through to load all events; any other
     * value only sets the label and mType.
     */
    private void showTypeData(int position) {
        String[] typeArray = getResources().getStringArray(R.array.event_string);
        mDataBinding.tvType.setText(typeArray[position]);
        mType = position;
        switch (position) {
            case 0:
                break;
            case 1:
                getUnSelectData(false);
                return;
            case 2:
                getUnSelectData(true);
                return;
            default:
                return;
        }
        // Reached only for position 0: the working list becomes a copy of the whole store.
        mCollectList.clear();
        List<EventBean> collectList = EventManager.getInstance().getCollectList();
        mCollectList.addAll(collectList);
        if (mCurrentIndex == 0) {
            mDataBinding.flDone.setVisibility(View.VISIBLE);
            mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
            // Posted so the banner refresh runs on a later pass of the main thread rather than
            // inside this call.
            mDataBinding.bannerViewPager.post(() -> mDataBinding.bannerViewPager.refreshData(mCollectList));
        } else {
            mDataBinding.rvEvent.setVisibility(View.VISIBLE);
            mPunchAdapter.setList(mCollectList);
        }
    }

    /**
     * Copies the whole store into the working list; an empty store is seeded by addDefData, which
     * calls back here after adding ten events, so the banner gets built on that second call.
     */
    private void getData() {
        List<EventBean> collectList = EventManager.getInstance().getCollectList();
        mCollectList.clear();
        mCollectList.addAll(collectList);
        if (!CollectionUtils.isEmpty(mCollectList)) {
            // Runs on every load, so each reload builds the banner again from the current working
            // list.
            setBannerViewPager();
            mPunchAdapter.setList(mCollectList);
        } else {
            addDefData();
        }
    }

    /**
     * Returns the live working list itself, raw-typed; callers see later clears and refills.
     */
    public static List getCollectList(PunchFragment punchFragment) {
        return punchFragment.mCollectList;
    }

    /**
     * With showAdd true only done events are kept, with false only not-done ones; for example
     * three events with one done give one item under true and two under false.
     */
    private void getUnSelectData(boolean showAdd) {
        List<EventBean> collectList = EventManager.getInstance().getCollectList();
        mCollectList.clear();
        for (EventBean bean : collectList) {
            boolean added = false;
            if (showAdd) {
                if (bean.isSelected()) {
                    added = true;
                }
            } else {
                if (!bean.isSelected()) {
                    added = true;
                }
            }
            if (added) {
                mCollectList.add(bean);
            }
        }
        if (CollectionUtils.isEmpty(mCollectList)) {
            // An empty result hides the done button in both modes and hides whichever view is
            // current.
            mDataBinding.flDone.setVisibility(View.GONE);
            if (mCurrentIndex == 0) {
                mDataBinding.bannerViewPager.setVisibility(View.GONE);
            } else {
                mDataBinding.rvEvent.setVisibility(View.GONE);
            }
        } else {
            // In list mode the done button keeps the state the list button left it in.
            if (mCurrentIndex == 0) {
                mDataBinding.flDone.setVisibility(View.VISIBLE);
                mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
                mDataBinding.bannerViewPager.post(() -> mDataBinding.bannerViewPager.refreshData(mCollectList));
            } else {
                mDataBinding.rvEvent.setVisibility(View.VISIBLE);
                mPunchAdapter.setList(mCollectList);
            }
        }
    }

    /**
     * Seeds ten default events from the first ten items of punch_string, paired in order with the
     * ten event icons; the array must hold at least ten items.
     */
    private void addDefData() {
        String[] nameArray = getResources().getStringArray(R.array.punch_string);
        EventManager.getInstance().add(new EventBean(nameArray[0], R.drawable.ic_event_1));
        EventManager.getInstance().add(new EventBean(nameArray[1], R.drawable.ic_event_2));
        EventManager.getInstance().add(new EventBean(nameArray[2], R.drawable.ic_event_3));
        EventManager.getInstance().add(new EventBean(nameArray[3], R.drawable.ic_event_4));
        EventManager.getInstance().add(new EventBean(nameArray[4], R.drawable.ic_event_5));
        EventManager.getInstance().add(new EventBean(nameArray[5], R.drawable.ic_event_6));
        EventManager.getInstance().add(new EventBean(nameArray[6], R.drawable.ic_event_7));
        EventManager.getInstance().add(new EventBean(nameArray[7], R.drawable.ic_event_8));
        EventManager.getInstance().add(new EventBean(nameArray[8], R.drawable.ic_event_9));
        EventManager.getInstance().add(new EventBean(nameArray[9], R.drawable.ic_event_10));
        getData();
    }

    /**
     * Toggles the event and its copy in the store, found by its JSON form as the store compares
     * items. Every other event stays in the store.
     */
    private void toggleEvent(EventBean event) {
        Gson gson = new Gson();
        List<EventBean> collectList = EventManager.getInstance().getCollectList();
        // Matching by JSON means the first stored event with identical fields is the one flipped;
        // a later identical event is left alone.
        for (EventBean bean : collectList) {
            if (gson.toJson(bean).equals(gson.toJson(event))) {
                bean.setSelected(!bean.isSelected());
                break;
            }
        }
        event.setSelected(!event.isSelected());
        // The store is emptied and every event added back in its original order, so only the
        // flipped state changes.
        EventManager.getInstance().delAll();
        for (EventBean bean : collectList) {
            EventManager.getInstance().add(bean);
        }
    }

    private void setBannerViewPager() {
        if (CollectionUtils.isEmpty(mCollectList)) {
            return;
        }
        BannerViewPager bannerViewPager = mDataBinding.bannerViewPager;
        // Options are written straight into the banner's option fields, and they must be set
        // before create runs below.
        bannerViewPager.mBannerManager.getBannerOptions().isCanLoop = false;
        bannerViewPager.mBannerManager.getBannerOptions().isAutoPlay = false;
        // isCanLoop ends up true, since this is the last of the three writes.
        bannerViewPager.mBannerManager.getBannerOptions().isCanLoop = true;
        BannerAdapter bannerAdapter = new BannerAdapter();
        // The adapter is assigned to the pager's field directly rather than through a setter.
        bannerViewPager.mBannerPagerAdapter = bannerAdapter;
        bannerViewPager.setOnPageClickListener(new PunchFragmentListener(this));
        // Several pages show at once and the page indicator is hidden; the page label below stands
        // in for it.
        bannerViewPager.mBannerManager.getBannerOptions().pageStyle = PageStyle.MULTI_PAGE;
        bannerViewPager.mBannerManager.getBannerOptions().mIndicatorVisibility = View.GONE;
        // The page-change callback is assigned directly, before create.
        bannerViewPager.onPageChangeCallback = new BannerPageChangeListener(this);
        bannerViewPager.create(mCollectList);

        // The label shows the 1-based current page over the total, each padded to two digits when
        // single-digit: index 2 of 7 events gives "03/07", index 11 of 15 gives "12/15".
        int currentItem = mDataBinding.bannerViewPager.getCurrentItem() + 1;
        String pageIndex = currentItem + "";
        if (String.valueOf(currentItem).length() == 1) {
            pageIndex = "0" + currentItem;
        }
        String totalNum = mCollectList.size() + "";
        if (String.valueOf(mCollectList.size()).length() == 1) {
            totalNum = "0" + mCollectList.size() + "";
        }
        mDataBinding.tvPage.setText(pageIndex + "/" + totalNum);
        // The done icon follows the done state of the event on the current page.
        mDataBinding.ivDone.setSelected(mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).isSelected());
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivBanner:
                // With nothing in the working list, switching view only shows a toast and keeps
                // the current mode.
                if (CollectionUtils.isEmpty(mCollectList)) {
                    ToastUtils.showShort(R.string.plase_add_event);
                    return;
                }
                mCurrentIndex = 0;
                mDataBinding.flDone.setVisibility(View.VISIBLE);
                mDataBinding.ivBanner.setSelected(true);
                mDataBinding.ivList.setSelected(false);
                mDataBinding.rvEvent.setVisibility(View.GONE);
                mDataBinding.bannerViewPager.setVisibility(View.VISIBLE);
                // Shows whatever the working list holds now, including a subset left by the last
                // filter.
                mDataBinding.bannerViewPager.refreshData(mCollectList);
                break;
            case R.id.ivList:
                if (CollectionUtils.isEmpty(mCollectList)) {
                    ToastUtils.showShort(R.string.plase_add_event);
                    return;
                }
                mCurrentIndex = 1;
                mDataBinding.flDone.setVisibility(View.GONE);
                mDataBinding.ivBanner.setSelected(false);
                mDataBinding.ivList.setSelected(true);
                mDataBinding.rvEvent.setVisibility(View.VISIBLE);
                mDataBinding.bannerViewPager.setVisibility(View.GONE);
                // The list view gets the same working list that the banner had.
                mPunchAdapter.setList(mCollectList);
                break;
            case R.id.tvType:
                showTypePopup();
                break;
            case R.id.flDone:
                // Toggles the current banner item alone.
                toggleEvent(mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()));
                // The icon reads the event again after toggling so it shows the new state.
                mDataBinding.ivDone.setSelected(mCollectList.get(mDataBinding.bannerViewPager.getCurrentItem()).isSelected());
                break;
            case R.id.tvCreate:
                startActivity(AddDiaryEventActivity.class);
                break;
        }
    }

    /**
     * Registered in initView under the event data-change action and unregistered in onDestroyView.
     */
    BroadcastReceiver mDataChangeReceiver = new CloseReceiver(this, 4);

    /**
     * Static entry point so other classes can make the fragment read the store again and rebuild
     * the banner and list.
     */
    public static void reloadData(PunchFragment punchFragment) {
        punchFragment.getData();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before the base teardown, matching the registration in initView.
        BroadcastReceiverUtil.unregisterReceiver(mDataChangeReceiver);
        super.onDestroyView();
    }
}
