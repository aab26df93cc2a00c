/*
 * Screen for writing a couple diary entry with a title, body text and up to six photos, saved as a
 * CoupleDiaryBean through CoupleDiaryManager. The photo grid is the list of chosen paths plus a
 * trailing empty-string add slot, and the adapter keeps the slot's index in selectedPosition.
 * Tapping that slot requests image permission, and a returned "path" extra grows mPhotoList.
 * onClick handles back and hands every other view to super.onClick, while onClickCallback
 * validates and saves when the view is dvTvRightNow.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.PhotoAdapter;
import flc.ast.bean.CoupleDiaryBean;
import flc.ast.databinding.ActivityAddCoupleDiaryBinding;
import flc.ast.manager.CoupleDiaryManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddCoupleDiaryActivity extends BaseAc<ActivityAddCoupleDiaryBinding> {

    private PhotoAdapter mPhotoAdapter;
    /**
     * Chosen photo paths only; the add slot lives just in the list handed to the adapter.
     */
    private List<String> mPhotoList;

    @Override
    public int onCreate() {
        return R.layout.activity_add_couple_diary;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);

        mPhotoList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.dvTvRightNow.setOnClickListener(this);
    }

    private void addInfoBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String content = mDataBinding.etContent.getText().toString();
        CoupleDiaryBean coupleDiaryBean = new CoupleDiaryBean(title, content, mPhotoList,
                TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        CoupleDiaryManager.getInstance().add(coupleDiaryBean);
        // Broadcasts the diary change with close set to true, then returns.
        Intent intent = new Intent("broadcast.xxd.diary.data.change");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.dvTvRightNow) {
            // Checks run in the order title, content, photos; the first empty one shows its toast
            // and nothing is saved. Text made only of spaces is not empty here, since
            // TextUtils.isEmpty only tests for zero length.
            if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_title);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_content);
                return;
            }

            if (CollectionUtils.isEmpty(mPhotoList)) {
                ToastUtils.showShort(R.string.plase_select_photo);
                return;
            }

            //添加
            addInfoBean();
        }
    }

    @Override
    public void onClick(View v) {
        // Drops any click that FastClickUtil reports as too fast, including clicks that would
        // otherwise go on to super.onClick.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        setDefPhoto();
    }

    /**
     * 设置默认照片
     */
    private void setDefPhoto() {
        List<String> photoList = new ArrayList<>();
        // The initial grid is just the add slot at index 0.
        photoList.add("");
        mPhotoAdapter.selectMode = true;
        mPhotoAdapter.selectedPosition = 0;
        mPhotoAdapter.setList(photoList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only the add slot opens the picker; after six photos selectedPosition is -1, so no tap
        // matches.
        if (adapter instanceof PhotoAdapter && position == mPhotoAdapter.selectedPosition) {
            //选择图片
            selectPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                mPhotoList.add(path);
                // At six photos the grid shows mPhotoList with no add slot and select mode off.
                // Otherwise it shows a copy with an appended slot; five photos give six items with
                // the slot at index 5.
                if (mPhotoList.size() == 6) {
                    mPhotoAdapter.selectMode = false;
                    mPhotoAdapter.selectedPosition = -1;
                    mPhotoAdapter.setList(mPhotoList);
                } else {
                    List<String> photoList = new ArrayList<>();
                    for (String s : mPhotoList) {
                        photoList.add(s);
                    }
                    photoList.add("");
                    mPhotoAdapter.selectMode = true;
                    mPhotoAdapter.selectedPosition = photoList.size() - 1;
                    mPhotoAdapter.setList(photoList);
                }
            }
        }
    }


    /**
     * 选择图片
     */
    private void selectPhoto() {
        // Permission request for images; AddCoupleDiaryPermissionCallback receives the result
        // together with this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.image_permission_tips))
                .callback(new AddCoupleDiaryPermissionCallback(this))
                .request();
    }
}
