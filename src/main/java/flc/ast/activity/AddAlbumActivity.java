/*
 * Screen for creating an album: the user types a name, picks up to six photos into a three-column
 * grid, and confirms to store an AlbumBean through AlbumManager. The grid shows the chosen paths
 * followed by one empty-string entry that acts as the add slot, and the adapter's selectedPosition
 * marks that slot. Tapping the slot starts a permission request through selectPhoto. A picked
 * image comes back in onActivityResult as a "path" extra, which is appended to mPhotoList before
 * the grid is rebuilt. setDefPhoto uses the adapter that initView creates, so initView has to have
 * run first.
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
import flc.ast.bean.AlbumBean;
import flc.ast.databinding.ActivityAddAlbumBinding;
import flc.ast.manager.AlbumManager;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AddAlbumActivity extends BaseAc<ActivityAddAlbumBinding> {

    /**
     * Paths of the photos actually chosen; it never holds the empty add slot, so its size is the
     * real photo count that is checked against six.
     */
    private List<String> mPhotoList;
    private PhotoAdapter mPhotoAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_add_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mPhotoList = new ArrayList<>();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.rvPhoto.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPhotoAdapter = new PhotoAdapter();
        mDataBinding.rvPhoto.setAdapter(mPhotoAdapter);
        mPhotoAdapter.setOnItemClickListener(this);
        mDataBinding.ivSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Repeated taps are dropped before any id is examined, so a double tap on confirm is
        // ignored while FastClickUtil reports it as fast.
        if (FastClickUtil.isFastClick()) return;
        switch (v.getId()) {
            case R.id.ivSure:
                // Validation stops at the first failure with a toast: a name is required, then at
                // least one photo. The empty add slot is not in mPhotoList, so it never counts as
                // a photo.
                if (TextUtils.isEmpty(mDataBinding.etAlbumName.getText())) {
                    ToastUtils.showShort(R.string.plase_input_album_name);
                    return;
                }
                if (CollectionUtils.isEmpty(mPhotoList)) {
                    ToastUtils.showShort(R.string.plase_select_photo);
                    return;
                }

                //添加
                addAlbumBean();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    private void addAlbumBean() {
        String title = mDataBinding.etAlbumName.getText().toString();

        // The date is the current time as a four-digit year, two-digit month and two-digit day
        // joined by dots; the bean receives the mPhotoList field itself.
        AlbumBean albumBean = new AlbumBean(title, mPhotoList, TimeUtils.millis2String(System.currentTimeMillis(), "yyyy.MM.dd"));
        AlbumManager.getInstance().add(albumBean);
        // Announces the change by broadcast with close set to true, then leaves the screen.
        Intent intent = new Intent("broadcast.xxd.album.data.change");
        intent.putExtra("close", true);
        sendBroadcast(intent);
        onBackPressed();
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
        // Start with only the empty add slot at position 0, so the first tap on the grid opens the
        // picker.
        photoList.add("");
        mPhotoAdapter.selectMode = true;
        mPhotoAdapter.selectedPosition = 0;
        mPhotoAdapter.setList(photoList);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only a tap on the add slot picks a photo; taps on existing photos do nothing here, and
        // once selectedPosition is -1 no tap matches.
        if (adapter instanceof PhotoAdapter && position == mPhotoAdapter.selectedPosition) {
            selectPhoto();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The chosen image path arrives in the "path" extra; an empty or missing one leaves
            // the list unchanged.
            String path = data.getStringExtra("path");
            if (!TextUtils.isEmpty(path)) {
                mPhotoList.add(path);
                // Six photos is the limit: the add slot is dropped and the grid shows mPhotoList
                // directly.
                if (mPhotoList.size() == 6) {
                    mPhotoAdapter.selectMode = false;
                    mPhotoAdapter.selectedPosition = -1;
                    mPhotoAdapter.setList(mPhotoList);
                } else {
                    // Below six, a copy gets a trailing add slot so mPhotoList stays free of it;
                    // with two photos the grid is [p1, p2, ""] and selectedPosition is 2.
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
        // Requests image access with an explanatory text; AddAlbumPermissionCallback receives the
        // result together with this activity.
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                .reqPermissionDesc(getString(R.string.image_permission_tips))
                .callback(new AddAlbumPermissionCallback(this))
                .request();
    }
}
