/*
 * Shows the device's pictures and videos in two switchable grids and returns the selected file
 * paths to the caller through setResult. initData shows a loading dialog, loads pictures and then
 * videos on background threads one after the other, and opens the picture tab. Item taps update
 * the selection lists according to the static resourceType: in mode 11 pictures, up to nine of
 * them, and a single video are collected separately, each behind its own confirm button; in mode
 * 12 everything goes into one combined list behind a single confirm button. A confirm returns the
 * matching list under key_resource_list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;
import com.valtaza.picselect.entity.SelectMediaEntity;
import com.valtaza.picselect.utils.MediaLoader;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPicAdapter;
import flc.ast.adapter.SelectVideoAdapter;
import flc.ast.databinding.ActivitySelectResourceBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectResourceActivity extends BaseAc<ActivitySelectResourceBinding> {

    /**
     * Read in initData and in the click handlers; a caller sets it before launching, since only
     * the values 11 and 12 configure the confirm buttons.
     */
    public static int resourceType;//11选择一组图片或者一个视频 12多选图片和视频
    private SelectPicAdapter mSelectPicAdapter;
    /**
     * Paths of checked pictures, capped at mPicMaxCount by the item handler.
     */
    private List<String> mPicList;
    private int mPicMaxCount;
    /**
     * In mode 11 it holds at most one path, replaced on every video tap.
     */
    private List<String> mVideoList;
    private int mVideoMaxCount;
    private SelectVideoAdapter mSelectVideoAdapter;

    /**
     * Paths of every checked picture and video in tap order; this is the result in mode 12 and the
     * count on the combined confirm label.
     */
    private List<String> mAllList;
    /**
     * Position of the video checked in mode 11; it starts at 0, so the first video tap unchecks
     * item 0 whether or not it was checked.
     */
    private int tmpPos;

    @Override
    public void initView() {
        tmpPos = 0;
        mPicList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        // The picture cap is enforced on tap, while the video count only feeds the label, since
        // mode 11 replacement already keeps the video list at one entry.
        mPicMaxCount = 9;
        mVideoMaxCount = 1;
        mAllList = new ArrayList<>();
        mDataBinding.ivSelectResourceBack.setOnClickListener(this);
        mDataBinding.tvSelectPic.setOnClickListener(this);
        mDataBinding.tvSelectVideo.setOnClickListener(this);
        mDataBinding.ivSelectPicConfirm.setOnClickListener(this);
        mDataBinding.ivSelectVideoConfirm.setOnClickListener(this);
        mDataBinding.ivSelectResourceConfirm.setOnClickListener(this);
        // Both grids use three columns and share this activity as their item listener;
        // onItemClickCallback tells them apart by adapter type.
        mDataBinding.leftList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectPicAdapter = new SelectPicAdapter();
        mDataBinding.leftList.setAdapter(mSelectPicAdapter);
        mSelectPicAdapter.setOnItemClickListener(this);
        mDataBinding.rightList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectVideoAdapter();
        mDataBinding.rightList.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    /**
     * Resets both tabs to unselected and hides both panels and both per-type confirm buttons; the
     * tab handlers call this first and then reveal only their own side.
     */
    private void initControl() {
        mDataBinding.tvSelectPic.setSelected(false);
        mDataBinding.tvSelectVideo.setSelected(false);
        mDataBinding.leftLayout.setVisibility(View.INVISIBLE);
        mDataBinding.rightLayout.setVisibility(View.INVISIBLE);
        mDataBinding.leftList.setVisibility(View.GONE);
        mDataBinding.rightList.setVisibility(View.GONE);

        mDataBinding.ivSelectPicConfirm.setVisibility(View.GONE);
        mDataBinding.ivSelectVideoConfirm.setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        // The dialog stays up across both background loads and is dismissed at the end of
        // getVideoData.
        showDialog(getString(R.string.get_data_loading));

        getPicData();

        if (resourceType == 11) {
            mDataBinding.ivSelectResourceConfirm.setVisibility(View.GONE);
            mDataBinding.ivSelectPicConfirm.setVisibility(View.VISIBLE);
            mDataBinding.ivSelectVideoConfirm.setVisibility(View.VISIBLE);
            // All lists are still empty here, so the labels start with a count of 0.
            mDataBinding.ivSelectPicConfirm.setText(getString(R.string.max_pic_tips2, mPicMaxCount, mPicList.size(), mPicMaxCount));
            mDataBinding.ivSelectVideoConfirm.setText(getString(R.string.max_video_tips, mVideoMaxCount, mVideoList.size(), mVideoMaxCount));
        } else if (resourceType == 12) {
            mDataBinding.ivSelectResourceConfirm.setVisibility(View.VISIBLE);
            mDataBinding.ivSelectPicConfirm.setVisibility(View.GONE);
            mDataBinding.ivSelectVideoConfirm.setVisibility(View.GONE);
            mDataBinding.ivSelectResourceConfirm.setText(getString(R.string.upload_count_name, mAllList.size()));
        }
        // Simulates a tap on the picture tab so the screen opens on pictures; in mode 11 this also
        // hides the video confirm button again through initControl.
        mDataBinding.tvSelectPic.performClick();
    }

    /**
     * Loads media in the background, drops entries whose path no longer points to an existing file
     * and fills the picture grid; only after that does it start the video load, so the two loads
     * run in sequence.
     */
    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> picList = MediaLoader.loadMedia(mContext, 1);
                for (int i = 0; i < picList.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(picList.get(i).getPath()))) {
                        picList.remove(i);
                        // Stepping the index back after a removal stops the element that shifted
                        // into slot i from being skipped: removing index 2 of 5 moves the old
                        // index 3 to 2, which is checked next.
                        i--;
                    }
                }
                emitter.onNext(picList);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectPicAdapter.setList(list);
                getVideoData();
            }
        });
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> videoList = MediaLoader.loadMedia(mContext, 2);
                for (int i = 0; i < videoList.size(); i++) {
                    if (!FileUtils.isFileExists(FileUtils.getFileByPath(videoList.get(i).getPath()))) {
                        videoList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(videoList);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                mSelectVideoAdapter.setList(list);
                // Last step of the chained load, so the dialog closes only once both grids are
                // filled.
                dismissDialog();
            }
        });
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_resource;
    }

    /**
     * Set by the tab handlers, 7 for pictures and 8 for videos, and returned as key_resource_type;
     * in mode 11 the visible confirm button always matches the current tab.
     */
    private int selectType;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectResourceBack) {
            finish();
        } else if (v.getId() == R.id.tvSelectPic) {
            selectType = 7;
            initControl();
            mDataBinding.tvSelectPic.setSelected(true);
            mDataBinding.leftLayout.setVisibility(View.VISIBLE);
            mDataBinding.leftList.setVisibility(View.VISIBLE);
            if (resourceType == 11) {
                mDataBinding.ivSelectPicConfirm.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == R.id.tvSelectVideo) {
            selectType = 8;
            initControl();
            mDataBinding.tvSelectVideo.setSelected(true);
            mDataBinding.rightLayout.setVisibility(View.VISIBLE);
            mDataBinding.rightList.setVisibility(View.VISIBLE);
            if (resourceType == 11) {
                mDataBinding.ivSelectVideoConfirm.setVisibility(View.VISIBLE);
            }
        } else {
            // All other views, the confirm buttons among them, go to the base class's click
            // handling.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Each confirm rejects an empty selection with a toast; otherwise it returns its list with
        // RESULT_OK and closes.
        if (view.getId() == R.id.ivSelectPicConfirm) {
            if (mPicList.size() == 0) {
                ToastUtils.showShort(R.string.select_pic_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_resource_type", selectType);
            intent.putExtra("key_resource_list", (Serializable) mPicList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.ivSelectVideoConfirm) {
            if (mVideoList.size() == 0) {
                ToastUtils.showShort(R.string.select_video_tips);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("key_resource_type", selectType);
            intent.putExtra("key_resource_list", (Serializable) mVideoList);
            setResult(RESULT_OK, intent);
            finish();
        } else if (view.getId() == R.id.ivSelectResourceConfirm) {
            if (mAllList.size() == 0) {
                ToastUtils.showShort(R.string.upload_tips);
                return;
            }
            // The mode 12 result carries only the mixed path list, with no key_resource_type.
            Intent intent = new Intent();
            intent.putExtra("key_resource_list", (Serializable) mAllList);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof SelectPicAdapter) {
            SelectMediaEntity item = mSelectPicAdapter.getItem(position);
            if (item.isChecked()) {
                item.setChecked(false);
                mPicList.remove(item.getPath());
                mAllList.remove(item.getPath());
            } else {
                // The cap is checked only when adding, and in both modes: with 9 pictures checked
                // a tenth tap shows the limit toast and changes nothing, while unchecking is
                // always allowed.
                if (mPicList.size() == mPicMaxCount) {
                    ToastUtils.showShort(getString(R.string.max_pic_tips, mPicMaxCount));
                    return;
                }
                item.setChecked(true);
                mPicList.add(item.getPath());
                mAllList.add(item.getPath());
            }
            mSelectPicAdapter.notifyItemChanged(position);
            // Only the confirm button that belongs to the current mode gets its color and count
            // refreshed.
            if (resourceType == 11) {
                if (mPicList.size() > 0) {
                    // The background switches between two colors depending on whether anything is
                    // selected.
                    mDataBinding.ivSelectPicConfirm.setBackgroundColor(Color.parseColor("#FF698F"));
                } else {
                    mDataBinding.ivSelectPicConfirm.setBackgroundColor(Color.parseColor("#FE9CB5"));
                }
                mDataBinding.ivSelectPicConfirm.setText(getString(R.string.max_pic_tips2, mPicMaxCount, mPicList.size(), mPicMaxCount));
            } else if (resourceType == 12) {
                if (mAllList.size() > 0) {
                    mDataBinding.ivSelectResourceConfirm.setBackgroundColor(Color.parseColor("#FF698F"));
                } else {
                    mDataBinding.ivSelectResourceConfirm.setBackgroundColor(Color.parseColor("#FE9CB5"));
                }
                mDataBinding.ivSelectResourceConfirm.setText(getString(R.string.upload_count_name, mAllList.size()));
            }
        } else if (adapter instanceof SelectVideoAdapter) {
            SelectMediaEntity item = mSelectVideoAdapter.getItem(position);
            // Mode 11 is single choice: the previous position is unchecked, this one is checked,
            // and the whole grid is redrawn because two rows change.
            if (resourceType == 11) {
                mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
                item.setChecked(true);
                tmpPos = position;
                mSelectVideoAdapter.notifyDataSetChanged();
                // Clearing before adding keeps mVideoList at exactly one path.
                mVideoList.clear();
                mVideoList.add(item.getPath());
                mDataBinding.ivSelectVideoConfirm.setBackgroundColor(Color.parseColor("#FF698F"));
                mDataBinding.ivSelectVideoConfirm.setText(getString(R.string.max_video_tips, mVideoMaxCount, mVideoList.size(), mVideoMaxCount));
            } else if (resourceType == 12) {
                // Mode 12 toggles freely with no video limit, and video paths share mAllList with
                // picture paths.
                if (item.isChecked()) {
                    item.setChecked(false);
                    mAllList.remove(item.getPath());
                } else {
                    item.setChecked(true);
                    mAllList.add(item.getPath());
                }
                mSelectVideoAdapter.notifyItemChanged(position);
                if (mAllList.size() > 0) {
                    mDataBinding.ivSelectResourceConfirm.setBackgroundColor(Color.parseColor("#FF698F"));
                } else {
                    mDataBinding.ivSelectResourceConfirm.setBackgroundColor(Color.parseColor("#FE9CB5"));
                }
                mDataBinding.ivSelectResourceConfirm.setText(getString(R.string.upload_count_name, mAllList.size()));

            }
        }
    }
}
