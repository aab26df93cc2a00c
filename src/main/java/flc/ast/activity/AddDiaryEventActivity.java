/*
 * Screen for adding an event with a title, a description and a single cover image, stored as an
 * EventBean through EventManager. A cover tap requests image permission, and the picked path
 * returns in onActivityResult. That path replaces mImgPath, swaps the add placeholder for the
 * cover view and is loaded with Glide. Saving in onClickCallback needs all three values to be set.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.EventBean;
import flc.ast.databinding.ActivityAddDiaryEventBinding;
import flc.ast.manager.EventManager;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddDiaryEventActivity extends BaseAc<ActivityAddDiaryEventBinding> {

    /**
     * Path of the chosen cover; it is null until a pick succeeds, and a later pick overwrites it.
     */
    private String mImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_add_diary_event;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivAddCover.setOnClickListener(this);
        mDataBinding.ivCover.setOnClickListener(this);
        mDataBinding.dvTvRightNow.setOnClickListener(this);
    }

    private void addEventBean() {
        String title = mDataBinding.etTitle.getText().toString();
        String desc = mDataBinding.etContent.getText().toString();
        EventBean eventBean = new EventBean(title, desc, mImgPath);
        EventManager.getInstance().add(eventBean);
        // Broadcasts the event change with close set to true before leaving the screen.
        Intent intent = new Intent("broadcast.xxd.event.data.change");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // Cover clicks reopen the picker so the image can be changed; the save button validates
        // the title, the description and the cover, in that order.
        if (view.getId() == R.id.tvCreate || view.getId() == R.id.ivCover) {
            selectPhoto();
        } else if (view.getId() == R.id.dvTvRightNow) {
            if (TextUtils.isEmpty(mDataBinding.etTitle.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_title);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etContent.getText().toString())) {
                ToastUtils.showShort(R.string.plase_input_content);
                return;
            }

            // This check also covers a cancelled or empty pick, since mImgPath is set only from a
            // non-empty path.
            if (TextUtils.isEmpty(mImgPath)) {
                ToastUtils.showShort(R.string.plase_select_cover);
                return;
            }

            //添加
            addEventBean();
        }

    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * 选择图片
     */
    private void selectPhoto() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.image_permission_tips))
                .callback(new AddDiaryEventPermissionCallback(this))
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                // Hides the add placeholder and shows the cover view, so the chosen image takes
                // its place.
                mDataBinding.ivAddCover.setVisibility(View.GONE);
                mDataBinding.ivCover.setVisibility(View.VISIBLE);
                mImgPath = path;
                Glide.with(mDataBinding.ivCover.getContext()).load(mImgPath).into(mDataBinding.ivCover);
            }
        }
    }
}
