/*
 * Shows one diary entry passed through the static detailsBean, which must be set before this
 * screen starts, because initView reads it with no null check. Delete and a successful edit both
 * close the screen with RESULT_OK and the boolean extra "key_delete_diary". It is true for delete
 * and false after an edit, so the caller can either remove the entry or reload its list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DiaryDetailsAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.ActivityDiaryDetailsBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DiaryDetailsActivity extends BaseAc<ActivityDiaryDetailsBinding> {

    /**
     * Written by the caller just before starting this screen; being static, it holds whichever
     * bean was set last.
     */
    public static DiaryBean detailsBean;

    @Override
    public int onCreate() {
        return R.layout.activity_diary_details;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.titleBar);
        // Formats as month and day plus the weekday name.
        mDataBinding.dateText.setText(TimeUtils.date2String(detailsBean.getDate(), "MM月dd日 | E"));
        mDataBinding.contentText.setText(detailsBean.getContent());
        mDataBinding.timeText.setText(detailsBean.getTime());
        // Only types 7 and 8 get a photo or video count; any other type leaves countText as the
        // layout sets it.
        switch (detailsBean.getType()) {
            case 7:
                mDataBinding.countText.setText(getString(R.string.pic_count_name2, detailsBean.getPathList().size()));
                break;
            case 8:
                mDataBinding.countText.setText(getString(R.string.video_count_name2, detailsBean.getPathList().size()));
                break;
        }
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.deleteIcon.setOnClickListener(this);
        mDataBinding.editIcon.setOnClickListener(this);
        // Attachment paths are shown three per row.
        mDataBinding.picList.setLayoutManager(new GridLayoutManager(mContext, 3));
        StkProviderMultiAdapter<String> diaryDetailsAdapter = new DiaryDetailsAdapter();
        mDataBinding.picList.setAdapter(diaryDetailsAdapter);
        diaryDetailsAdapter.setList(detailsBean.getPathList());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivDiaryDetailsBack:
                finish();
                break;
            // The entry is not removed here; the caller does that when it reads the extra as true.
            case R.id.ivDiaryDetailsDelete:
                Intent intent = new Intent();
                intent.putExtra("key_delete_diary", true);
                setResult(RESULT_OK, intent);
                finish();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDiaryDetailsEdit) {
            // The edit screen gets the same bean object through its own static field.
            EditDiaryActivity.editDiaryBean = detailsBean;
            Intent intent = new Intent(mContext, EditDiaryActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful edit (request 100) is forwarded, as false, so the caller reloads
        // instead of deleting.
        if (resultCode == RESULT_OK && requestCode == 100) {
            Intent intent = new Intent();
            intent.putExtra("key_delete_diary", false);
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
