/*
 * Lists the entries kept by MemoriseManager, switching between the list and an empty-state layout,
 * and opens AddMemoriseActivity from the create button. getData does the loading and runs from
 * initData and from the static reloadData. A receiver for the memorise data change action is
 * registered in initView and unregistered in onDestroy.
 */
package flc.ast.activity;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.MemoriseAdapter;
import flc.ast.databinding.ActivityMemoriseDayBinding;
import flc.ast.manager.MemoriseManager;

import java.util.List;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;

public class MemoriseDayActivity extends BaseAc<ActivityMemoriseDayBinding> {
    private MemoriseAdapter mMemoriseAdapter;

    /**
     * Lets code outside the class rerun the private getData on a given screen.
     */
    public static void reloadData(MemoriseDayActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_memorise_day;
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
        mMemoriseAdapter = new MemoriseAdapter();
        mDataBinding.rvList.setAdapter(mMemoriseAdapter);
        mMemoriseAdapter.setOnItemClickListener(this);
        // 注册broadcast接收者
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.memorise.data.change");
        BroadcastReceiverUtil.registerReceiver(receiver, intentFilter);
    }

    /**
     * Needs the adapter created in initView. An empty or null list only flips visibility; the
     * adapter is not cleared, so its last items stay loaded but hidden.
     */
    private void getData() {
        List memoriseBeans = MemoriseManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(memoriseBeans)) {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mMemoriseAdapter.setList(memoriseBeans);
        } else {
            mDataBinding.llEmpty.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks flagged as too quick are ignored before any id is checked.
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
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvCreate) {
            startActivity(AddMemoriseActivity.class);
        }
    }

    /**
     * Built along with the activity object, so the instance exists before initView registers it,
     * and onDestroy unregisters that same instance.
     */
    BroadcastReceiver receiver = new CloseReceiver(this, 2);

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(receiver);
    }
}
