/*
 * Edits one of two stored profiles, chosen by the boolean "type" extra: true targets the "girl"
 * slot and false the "boy" slot. When a "data" InfoBean is passed, its avatar, name and gender
 * fill the form and the delete action appears; without one the form starts blank. The avatar path
 * comes from the bean or from a later activity result. Save checks avatar, name and gender, then
 * writes the profile as JSON through SPUtils, broadcasts a personal-data change with close=true
 * and leaves the screen.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.bean.InfoBean;
import flc.ast.databinding.ActivityAddPersonalInfoBinding;

import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddPersonalInfoActivity extends BaseAc<ActivityAddPersonalInfoBinding> {

    /**
     * Chooses the SPUtils key on save: true writes "girl" and false writes "boy". It is read from
     * the "type" extra, which defaults to false when absent.
     */
    private boolean mHasGirl;
    /**
     * Profile passed in through the "data" extra, or null when creating one; a non-null value also
     * makes the delete action visible.
     */
    private InfoBean mCurBean;
    /**
     * Avatar path that save checks first. It is seeded from the passed profile and replaced by any
     * photo result that carries a path.
     */
    private String mImgPath;

    @Override
    public int onCreate() {
        return R.layout.activity_add_personal_info;
    }

    /**
     * Public static entry so code holding an instance can start the private permission-then-pick
     * flow on it.
     */
    public static void startSelectPhoto(AddPersonalInfoActivity activity) {
        activity.selectPhoto();
    }

    // Asks for image access before picking a photo
    private void selectPhoto() {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.image_permission_tips))
                .callback(new PhotoPermissionCallback(this))
                .request();
    }

    /**
     * initView reads these back under the same "type" and "data" keys, so both must be put here;
     * the bean may be null for a new profile.
     */
    public static void start(Context cxt, boolean hasGirl, InfoBean bean) {
        Intent intent = IntentUtil.getIntent(cxt, AddPersonalInfoActivity.class);
        intent.putExtra("type", hasGirl);
        intent.putExtra("data", bean);
        cxt.startActivity(intent);
    }

    @Override
    public void initView() {
        // Seeding mImgPath from the bean lets an edit be saved without picking a new avatar.
        mCurBean = (InfoBean) getIntent().getSerializableExtra("data");
        if (mCurBean != null) {
            Glide.with(this).load(mCurBean.getIconImg()).into(mDataBinding.ivCover);
            mDataBinding.tvGender.setText(mCurBean.getGender());
            mDataBinding.etName.setText(mCurBean.getName());
            mDataBinding.tvDelete.setVisibility(View.VISIBLE);
            mImgPath = mCurBean.getIconImg();
        }
        mHasGirl = getIntent().getBooleanExtra("type", false);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvGender.setOnClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
        mDataBinding.bannerLayout.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                mDataBinding.ivCover.setVisibility(View.VISIBLE);
                mImgPath = path;
                Glide.with(mDataBinding.ivCover.getContext())
                        .load(mImgPath)
                        .into(mDataBinding.ivCover);
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        // Taps that FastClickUtil reports as too quick are dropped. Back is handled here, and
        // every other view goes to the base class's onClick.
        if (!FastClickUtil.isFastClick()) {
            int i = v.getId();
            if (i == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int i = view.getId();
        if (i == R.id.banner_layout) {
            // Opens a bottom list of avatar options; AvatarSelectListener receives the chosen
            // entry.
            new XPopup.Builder(this)
                    .isDarkTheme(false)
                    .isDestroyOnDismiss(true)
                    .asBottomList(getString(R.string.select_avatar), getResources().getStringArray(R.array.array_avatar_select), new AvatarSelectListener(this))
                    .show();
        } else if (i == R.id.tvGender) {
            // The picked gender entry is handed to PersonalInfoListener.
            new XPopup.Builder(this)
                    .isDarkTheme(false)
                    .isDestroyOnDismiss(true)
                    .asBottomList(getString(R.string.select_gender), getResources().getStringArray(R.array.array_gender_select), new PersonalInfoListener(this))
                    .show();
        } else if (i == R.id.ivSure) {
            // Checks run in the order avatar, name, gender. The first empty field shows its toast
            // and stops the save, so the fields after it are not checked.
            if (TextUtils.isEmpty(mImgPath)) {
                ToastUtils.showLong(R.string.plase_select_avatar);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.etName.getText().toString())) {
                ToastUtils.showLong(R.string.plase_input_name);
                return;
            }
            if (TextUtils.isEmpty(mDataBinding.tvGender.getText().toString())) {
                ToastUtils.showLong(R.string.plase_select_gender);
                return;
            }
            // A new profile has no city yet; an edited one keeps its own.
            InfoBean infoBean = new InfoBean(mImgPath, mDataBinding.etName.getText().toString(),
                    mDataBinding.tvGender.getText().toString(), mCurBean == null ? "" : mCurBean.getCity());
            // Saving replaces whatever profile was already stored under the chosen key.
            if (mHasGirl) {
                SPUtils.getInstance("").put("girl", GsonUtils.toJson(infoBean));
            } else {
                SPUtils.getInstance("").put("boy", GsonUtils.toJson(infoBean));
            }
            // Receivers registered for this action get the close flag set to true, and the screen
            // then closes itself.
            Intent intent = new Intent("broadcast.xxd.personal.data.change");
            intent.putExtra("close", true);
            sendBroadcast(intent);
            onBackPressed();
        } else if (i == R.id.tvDelete) {
            // Deletion waits for the user to confirm; PersonalInfoListener handles the dialog's
            // result.
            DialogUtil.asConfirm(mContext, getString(R.string.remind),
                    getString(R.string.if_delete_personal_info),
                    new PersonalInfoListener(this)).show();
        }
    }
}
