/*
 * Lists the couple diary entries from CoupleDiaryManager and shows an empty-state layout when
 * there are none. The create button opens AddCoupleDiaryActivity, and tapping an entry opens
 * DiaryDetailActivity with that bean. getData does the loading from initData and from the static
 * reloadData. A receiver for the diary data change action lives from initView until onDestroy.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.DiaryListAdapter;
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ActivityDiaryRecordBinding;
import flc.ast.manager.CoupleDiaryManager;

import java.util.List;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;

public class DiaryRecordActivity extends BaseAc<ActivityDiaryRecordBinding> {
    private DiaryListAdapter mDiaryListAdapter;

    /**
     * Lets code outside the class rerun the private getData.
     */
    public static void reloadData(DiaryRecordActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_diary_record;
    }

    @Override
    public void initData() {
        getData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvCreate.setOnClickListener(this);

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryListAdapter = new DiaryListAdapter();
        mDataBinding.rvList.setAdapter(mDiaryListAdapter);
        mDiaryListAdapter.setOnItemClickListener(this);
        // 注册broadcast接收者
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.diary.data.change");
        BroadcastReceiverUtil.registerReceiver(receiver, intentFilter);
    }

    /**
     * Needs the adapter from initView. With an empty or null list only the visibility flips; the
     * adapter is not cleared, so it keeps its last items hidden.
     */
    private void getData() {
        List<CoupleDiaryBean> coupleDiaryBeans = CoupleDiaryManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(coupleDiaryBeans)) {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mDiaryListAdapter.setList(coupleDiaryBeans);
        } else {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks that FastClickUtil flags as too quick are ignored before any id is checked.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.tvCreate) {
            startActivity(AddCoupleDiaryActivity.class);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the adapter's current list, which getData last filled.
        DiaryDetailActivity.start(mContext, mDiaryListAdapter.getItem(position));
    }

    /**
     * Created with the activity object so initView can register it and onDestroy can unregister
     * the same instance.
     */
    BroadcastReceiver receiver = new CloseReceiver(this, 1);

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(receiver);
    }
}
