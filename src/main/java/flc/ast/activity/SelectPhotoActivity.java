/*
 * Single-photo picker that shows photos in a three-column grid, lets the user check exactly one,
 * and returns its path to the launching activity. The layout is set up in initView, and initData
 * starts an asynchronous load by passing this activity to SelectPhotoCallback through
 * RxUtil.create. Tapping an item moves the check mark and records the path. The select button then
 * sets RESULT_OK with the path under the "path" extra and leaves the screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelectPhotoAdapter;
import flc.ast.databinding.ActivitySelectPhotoBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class SelectPhotoActivity extends BaseAc<ActivitySelectPhotoBinding> {

    private SelectPhotoAdapter mSelectPhotoAdapter;
    /**
     * Position of the currently checked item; it starts at 0, so the first tap also unchecks item
     * 0.
     */
    private int mSelectIndex;
    /**
     * Path of the checked photo; it stays null until an item is tapped, and while null the select
     * button only shows a toast.
     */
    private String mPhotoPath;

    public static SelectPhotoAdapter getAdapter(SelectPhotoActivity activity) {
        return activity.mSelectPhotoAdapter;
    }

    /**
     * The caller receives the chosen path in onActivityResult under reqCode; every permission
     * callback here passes 200.
     */
    public static void start(Activity activity, int reqCode) {
        Intent intent = IntentUtil.getIntent(activity, SelectPhotoActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_photo;
    }

    @Override
    public void initData() {
        getPhotoData();
    }

    @Override
    public void initView() {
        mSelectIndex = 0;
        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPhotoAdapter = new SelectPhotoAdapter();
        mDataBinding.rvList.setAdapter(mSelectPhotoAdapter);
        mSelectPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.selectTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeated clicks are dropped entirely, including back.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.selectTv) {
            // With no selection, no result is set and the screen stays open.
            if (!TextUtils.isEmpty(mPhotoPath)) {
                Intent intent = new Intent();
                intent.putExtra("path", mPhotoPath);
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            } else {
                ToastUtils.showShort(R.string.ast_toast_diary_33);
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Clears the previous check before setting the new one. For example, after a tap on 2 and
        // then on 5, item 2 is cleared, item 5 is checked and mSelectIndex becomes 5. Tapping the
        // same position clears and rechecks it, so it stays checked.
        mSelectPhotoAdapter.getItem(mSelectIndex).setChecked(false);
        mSelectPhotoAdapter.getItem(position).setChecked(true);
        mSelectPhotoAdapter.notifyDataSetChanged();
        mSelectIndex = position;
        mPhotoPath = mSelectPhotoAdapter.getItem(mSelectIndex).getPath();
        mSelectPhotoAdapter.notifyDataSetChanged();
    }

    private void getPhotoData() {
        // The loading dialog is shown before the asynchronous load starts.
        showDialog(getString(R.string.ast_data_loading_now));
        RxUtil.create(new SelectPhotoCallback(this));
    }

}
