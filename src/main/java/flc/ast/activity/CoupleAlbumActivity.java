/*
 * Shows the couple album list kept by AlbumManager, switching between the list and an empty-state
 * layout, and opens AddAlbumActivity from the create button. getData does the loading and runs
 * from initData and from the static reloadData. A receiver for the album data change action is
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
import flc.ast.adapter.CoupleAdapter;
import flc.ast.databinding.ActivityCoupleAlbumBinding;
import flc.ast.manager.AlbumManager;

import java.util.List;

import stark.common.basic.utils.BroadcastReceiverUtil;
import stark.common.basic.utils.FastClickUtil;

public class CoupleAlbumActivity extends BaseAc<ActivityCoupleAlbumBinding> {
    private CoupleAdapter mCoupleAdapter;

    /**
     * Lets code outside the class rerun the private getData on a given screen.
     */
    public static void reloadData(CoupleAlbumActivity activity) {
        activity.getData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_couple_album;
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
        mCoupleAdapter = new CoupleAdapter();
        mDataBinding.rvList.setAdapter(mCoupleAdapter);
        mCoupleAdapter.setOnItemClickListener(this);
        mCoupleAdapter.activity = new CallbackDispatcher(this, 2);
        // 注册broadcast接收者
        IntentFilter intentFilter = new IntentFilter("broadcast.xxd.album.data.change");
        BroadcastReceiverUtil.registerReceiver(receiver, intentFilter);
    }

    /**
     * Needs the adapter created in initView. An empty or null list only flips visibility; the
     * adapter is not cleared, so its last items stay loaded but hidden.
     */
    private void getData() {
        List coupleDiaryBeans = AlbumManager.getInstance().getCollectList();
        if (!CollectionUtils.isEmpty(coupleDiaryBeans)) {
            mDataBinding.llEmpty.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            mCoupleAdapter.setList(coupleDiaryBeans);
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
    public void onClickCallback(View v) {
        int i = v.getId();
        if (i == R.id.tvCreate) {
            startActivity(AddAlbumActivity.class);
        }
    }

    /**
     * Built along with the activity object, so the instance exists before initView registers it,
     * and onDestroy unregisters that same instance.
     */
    BroadcastReceiver receiver = new CloseReceiver(this, 0);

    @Override
    public void onDestroy() {
        super.onDestroy();
        BroadcastReceiverUtil.unregisterReceiver(receiver);
    }
}
