/*
 * Shows one CalendarBean passed as the "data" extra: its title, text, creation date and a
 * three-column grid of its photos. initView reads the bean and builds the adapter, and initData
 * then fills the views, so initData depends on initView having run first. Tapping a photo hands
 * that item to IntentUtil.openDoc.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ShowPhotoAdapter;
import flc.ast.bean.CalendarBean;
import flc.ast.databinding.ActivityInfoDetailBinding;

import stark.common.basic.utils.IntentUtil;

public class InfoDetailActivity extends BaseAc<ActivityInfoDetailBinding> {

    private CalendarBean mCurrentBean;
    private ShowPhotoAdapter mShowPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_info_detail;
    }

    /**
     * The bean must not be null, because initView calls its getters straight away.
     */
    public static void start(Context cxt, CalendarBean bean) {
        Intent intent = IntentUtil.getIntent(cxt, InfoDetailActivity.class);
        intent.putExtra("data", bean);
        cxt.startActivity(intent);
    }

    @Override
    public void initData() {
        // Title and text were already set in initView; setting them again from the same bean gives
        // the same result.
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.descriptionText.setText(mCurrentBean.getContent());

        mShowPhotoAdapter.setList(mCurrentBean.getPhotoList());
        // The creation date is shown in tvContent.
        mDataBinding.tvContent.setText(mCurrentBean.getCreateDate());
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mCurrentBean = (CalendarBean) getIntent().getSerializableExtra("data");
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvTitle.setText(mCurrentBean.getTitle());
        mDataBinding.descriptionText.setText(mCurrentBean.getContent());

        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mShowPhotoAdapter = new ShowPhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mShowPhotoAdapter);
        mShowPhotoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only taps from the photo adapter open a file; the item at the tapped position is passed
        // on unchanged.
        if (adapter instanceof ShowPhotoAdapter) {
            IntentUtil.openDoc(mContext, mShowPhotoAdapter.getItem(position));
        }
    }
}
