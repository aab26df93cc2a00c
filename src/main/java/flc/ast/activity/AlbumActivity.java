/*
 * Shows the files of one album folder, named by the static albumPath, grouped into one row per
 * last-modified day with the newest day first, and lets the user add, delete, move or copy them
 * out. initView sets up the shared SelectionHolder, the listeners and the adapter; initData then
 * calls loadData, which scans the folder, counts images and other files and builds the day groups.
 * The field flag switches between browse mode (1) and select mode (2) and is copied into the
 * adapter's selectFlag each time it changes. A selection lives both in each ClassBean's selected
 * flag and in SelectionHolder.selectedList, and every click handler updates the two together.
 * Results from the resource picker (request 100) and the move screen (request 200) come back
 * through onActivityResult, and any change to the folder sets RESULT_OK for the caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityAlbumBinding;
import flc.ast.util.SelectionHolder;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<ActivityAlbumBinding> {

    /**
     * Static and must be set before this activity starts; it gives the title, the folder that
     * loadData lists, the folder new copies go to, and the origin shown by the move screen.
     */
    public static String albumPath;
    private AlbumAdapter mAlbumAdapter;
    private List<PhoneAlbumBean> mPhoneAlbumBeanList;
    /**
     * Maps a day key in "yyyy/MM.dd" form to the files modified on that day; loadData clears and
     * refills it on each scan.
     */
    private Map<String, List<PhoneAlbumBean.ClassBean>> mTimeCategoryMap;
    /**
     * Image and non-image counts; onItemClickCallback compares their sum with the selection size
     * to decide whether everything is selected.
     */
    private int mPicCount;
    private int mVideoCount;
    private boolean hasSelectAll;
    /**
     * 1 means browse, so a tap opens the file; 2 means select, so a tap toggles the file. Each
     * change is mirrored into mAlbumAdapter.selectFlag and followed by a refresh.
     */
    private int flag;

    /**
     * The list held here is shared through a static instance, so selectedList is the same object
     * wherever SelectionHolder.instance is read.
     */
    private SelectionHolder mInstance;

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        mPhoneAlbumBeanList = new ArrayList<>();
        mTimeCategoryMap = new HashMap<>();
        flag = 1;
        hasSelectAll = false;
        SelectionHolder holder;
        // Creates the shared holder on first use, under the class lock so that only one instance
        // is ever stored.
        synchronized (SelectionHolder.class) {
            if (SelectionHolder.instance == null) {
                SelectionHolder.instance = new SelectionHolder();
            }
            holder = SelectionHolder.instance;
        }
        mInstance = holder;
        // An album opens with an empty selection, whatever an earlier album left in the list.
        mInstance.selectedList.clear();
        // Shows the count of the selection that was just cleared, so the label starts at zero.
        mDataBinding.tvAlbumSelectCount.setText(getString(R.string.select_count_name, mInstance.selectedList.size()));
        mDataBinding.tvAlbumTitle.setText(FileUtils.getFileName(albumPath));
        mDataBinding.ivAlbumBack.setOnClickListener(this);
        mDataBinding.tvAlbumUpload.setOnClickListener(this);
        mDataBinding.ivAlbumUpload.setOnClickListener(this);
        mDataBinding.ivAlbumMore.setOnClickListener(this);
        mDataBinding.tvAlbumSelectAll.setOnClickListener(this);
        mDataBinding.tvAlbumCancel.setOnClickListener(this);
        mDataBinding.tvAlbumMove.setOnClickListener(this);
        mDataBinding.tvAlbumDownload.setOnClickListener(this);
        mDataBinding.tvAlbumDelete.setOnClickListener(this);
        mDataBinding.rvAlbum.setLayoutManager(new LinearLayoutManager(mContext));
        mAlbumAdapter = new AlbumAdapter();
        // The adapter starts in browse mode, matching flag.
        mAlbumAdapter.selectFlag = flag;
        mDataBinding.rvAlbum.setAdapter(mAlbumAdapter);
        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed returns from either screen change nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 100) {
                // The picker returns the chosen source paths as a serialized list under
                // "key_resource_list".
                List<String> resourceList = (List<String>) data.getSerializableExtra("key_resource_list");
                RxUtil.create(new RxUtil.Callback<Boolean>() {
                    @Override
                    public void doBackground(ObservableEmitter<Boolean> emitter) {
                        boolean res = true;
                        // Copies run on a background thread through RxUtil, and the result is
                        // handled in accept.
                        for (int i = 0; i < resourceList.size(); i++) {
                            // Each copy is named Tmp_<current millis>_<index>.<extension> inside the
                            // album folder.
                            String videoPath = albumPath + "/" + "Tmp_" + System.currentTimeMillis() + "_" + i + "." + FileUtils.getFileExtension(resourceList.get(i));
                            File fileOrigin = FileUtils.getFileByPath(resourceList.get(i));
                            File fileDest = FileUtils.getFileByPath(videoPath);
                            if (fileOrigin != null) {
                                // Folders and files go through the same FileUtils.copy call.
                                if (fileOrigin.isDirectory()) {
                                    FileUtils.copy(fileOrigin, fileDest);
                                } else {
                                    FileUtils.copy(fileOrigin, fileDest);
                                }
                            }
                            // The copy result is not checked, so res is always true when it
                            // reaches accept.
                            res = true;
                        }
                        emitter.onNext(res);
                    }

                    @Override
                    public void accept(Boolean res) {
                        // loadData appends to mPhoneAlbumBeanList without clearing it, so the list
                        // must be emptied here first or every group would appear twice.
                        mPhoneAlbumBeanList.clear();
                        mAlbumAdapter.getData().clear();
                        loadData();
                        Intent intent = new Intent();
                        // Tells the caller that the folder's contents changed.
                        setResult(RESULT_OK, intent);
                    }
                });
            } else if (requestCode == 200) {
                // The move screen returns the chosen target folder under "key_move_path".
                move(data.getStringExtra("key_move_path"));
            }
        }
    }

    /**
     * Rebuilds the counts and the day groups from disk. For example, two files modified on the
     * same day and one modified the day before give two PhoneAlbumBean rows, the later day first
     * with two children. An empty folder shows the tips panel and hides the edit button and count
     * bar, and the adapter's list is left as it was.
     */
    private void loadData() {
        mPicCount = 0;
        mVideoCount = 0;
        List<File> fileList = FileUtils.listFilesInDir(albumPath);
        if (fileList.size() == 0) {
            mDataBinding.llAlbumTips.setVisibility(View.VISIBLE);
            mDataBinding.ivAlbumMore.setVisibility(View.GONE);
            mDataBinding.clAlbumCount.setVisibility(View.GONE);
        } else {
            mDataBinding.llAlbumTips.setVisibility(View.GONE);
            mDataBinding.ivAlbumMore.setVisibility(View.VISIBLE);
            mDataBinding.clAlbumCount.setVisibility(View.VISIBLE);
            mTimeCategoryMap.clear();
            for (File file : fileList) {
                // Files that are not images are counted as videos.
                if (ImageUtils.isImage(file)) {
                    mPicCount += 1;
                } else {
                    mVideoCount += 1;
                }
                // The key keeps only the day, so every file modified on the same day lands in the
                // same group; a null file would use -1 millis.
                String parentPath = TimeUtils.millis2String(file == null ? -1 : file.lastModified(), "yyyy/MM.dd");
                List<PhoneAlbumBean.ClassBean> parentMap;
                // Fetches the day's list, or creates it and puts it in the map on that day's first
                // file.
                if (mTimeCategoryMap.containsKey(parentPath)) {
                    parentMap = mTimeCategoryMap.get(parentPath);
                } else {
                    parentMap = new ArrayList<>();
                    mTimeCategoryMap.put(parentPath, parentMap);
                }
                parentMap.add(new PhoneAlbumBean.ClassBean(file.getPath()));
            }
            // HashMap iteration order is not by date, so the rows are sorted right after they are
            // built.
            for (String time : mTimeCategoryMap.keySet()) {
                mPhoneAlbumBeanList.add(new PhoneAlbumBean(time, mTimeCategoryMap.get(time)));
            }
            getSortShotBefore();
            mAlbumAdapter.setList(mPhoneAlbumBeanList);
        }
        // Runs in both branches, so an empty folder shows zero for both counts.
        mDataBinding.tvAlbumPicCount.setText(getString(R.string.pic_count_name3, mPicCount));
        mDataBinding.tvAlbumVideoCount.setText(getString(R.string.video_count_name2, mVideoCount));
    }

    /**
     * Deletes every selected file on disk and removes it from the counts, the shared selection and
     * its day row. The j-- keeps the index on the element that shifted into the removed slot: with
     * children a, b and c where a and b are selected, removing a at 0 puts b at 0, and the loop
     * then checks it. An empty selection only shows a hint.
     */
    private void delete() {
        List<PhoneAlbumBean.ClassBean> selectedList = mInstance.selectedList;
        if (selectedList.size() == 0) {
            ToastUtils.showShort(R.string.delete_tips);
            return;
        }
        for (int i = 0; i < mAlbumAdapter.getData().size(); i++) {
            for (int j = 0; j < mAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                PhoneAlbumBean.ClassBean classBean = mAlbumAdapter.getData().get(i).getClassBeanList().get(j);
                if (classBean.isSelected()) {
                    if (ImageUtils.isImage(mAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())) {
                        mPicCount--;
                    } else {
                        mVideoCount--;
                    }
                    FileUtils.delete(mAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath());
                    mInstance.selectedList.remove(mAlbumAdapter.getData().get(i).getClassBeanList().get(j));
                    mAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                    j--;
                }
            }
            // A day row is dropped only when its own selected flag is set, as select-all or
            // selecting all of its children does; i-- keeps the next row from being skipped.
            if (mAlbumAdapter.getData().get(i).isSelected()) {
                mAlbumAdapter.getData().remove(i);
                i--;
            }
        }
        mAlbumAdapter.notifyDataSetChanged();
        ToastUtils.showShort(R.string.delete_success);
        // Refreshes the counts and RESULT_OK, and falls back to the empty layout if no rows are
        // left.
        initControl();
    }

    /**
     * Moves selected files into movePath under new Tmp_<millis>_<n> names. The caller checks that
     * the selection is not empty before MoveActivity is opened.
     */
    private void move(String movePath) {
        // Added to each new name, so two files moved in the same millisecond still get different
        // names.
        int n = 0;
        for (int i = 0; i < mAlbumAdapter.getData().size(); i++) {
            for (int j = 0; j < mAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                PhoneAlbumBean.ClassBean classBean = mAlbumAdapter.getData().get(i).getClassBeanList().get(j);
                if (classBean.isSelected()) {
                    if (ImageUtils.isImage(mAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())) {
                        mPicCount--;
                    } else {
                        mVideoCount--;
                    }
                    // Counters are decremented as loadData counted the file.
                    String moveFilePath = movePath + "/" + "Tmp_" + System.currentTimeMillis() + "_" + n++ + "."
                            + FileUtils.getFileExtension(mAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath());
                    File fileOrigin = FileUtils
                            .getFileByPath(mAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath());
                    File fileDest = FileUtils.getFileByPath(moveFilePath);
                    if (fileOrigin != null) {
                        // Folders and files go through the same FileUtils.move call.
                        if (fileOrigin.isDirectory()) {
                            FileUtils.move(fileOrigin, fileDest);
                        } else {
                            FileUtils.move(fileOrigin, fileDest);
                        }
                    }
                    // The moved entry leaves the shared selection and its row, and j-- re-reads
                    // the index as in delete.
                    mInstance.selectedList.remove(mAlbumAdapter.getData().get(i).getClassBeanList().get(j));
                    mAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                    j--;
                }
            }
            // Same row removal rule as in delete.
            if (mAlbumAdapter.getData().get(i).isSelected()) {
                mAlbumAdapter.getData().remove(i);
                i--;
            }
        }
        mAlbumAdapter.notifyDataSetChanged();
        ToastUtils.showShort(R.string.move_success);
        initControl();
    }

    /**
     * Copies each selected file to public storage on a background thread, with a loading dialog
     * shown until the result arrives. An empty selection only shows a hint.
     */
    private void download() {
        List<PhoneAlbumBean.ClassBean> selectedList = mInstance.selectedList;
        if (selectedList.size() == 0) {
            ToastUtils.showShort(R.string.download_tips);
            return;
        }
        showDialog(getString(R.string.download_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                boolean res = true;
                // Counts the copies that returned a non-null result; for example, three selected
                // files with one failed copy end with j = 2, so res is false and the failure
                // message is shown.
                int j = 0;
                for (int i = 0; i < selectedList.size(); i++) {
                    // Image paths take the image copy. All others take the video copy.
                    // A failed copy is not counted, so res turns false.
                    if (ImageUtils.isImage(selectedList.get(i).getPath())) {
                        if (FileP2pUtil.copyPrivateImgToPublic(mContext, selectedList.get(i).getPath()) == null) {
                            continue;
                        }
                    } else {
                        if (FileP2pUtil.copyPrivateVideoToPublic(mContext, selectedList.get(i).getPath()) == null) {
                            continue;
                        }
                    }
                    j++;
                }
                if (j == selectedList.size()) {
                    res = true;
                } else {
                    res = false;
                }
                emitter.onNext(res);
            }

            @Override
            public void accept(Boolean res) {
                dismissDialog();
                ToastUtils.showShort(res ? R.string.download_success : R.string.download_fail);
            }
        });
    }

    /**
     * Parses a day key with the same pattern loadData uses to build it; the ParsePosition form of
     * parse returns null on text it cannot read instead of throwing.
     */
    private Date stringToDate(String dateStr) {
        ParsePosition pos = new ParsePosition(0);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM.dd");
        Date strToDate = formatter.parse(dateStr, pos);
        return strToDate;
    }

    /**
     * Orders the rows by day from newest to oldest: the comparator returns 1 when o1's day is
     * before o2's, which places the earlier day after the later one.
     */
    private void getSortShotBefore() {
        Collections.sort(mPhoneAlbumBeanList, new Comparator<PhoneAlbumBean>() {
            @Override
            public int compare(PhoneAlbumBean o1, PhoneAlbumBean o2) {
                if (stringToDate(o1.getTime()).before(stringToDate(o2.getTime()))) {
                    return 1;
                }
                return -1;
            }
        });
    }

    /**
     * Called after a delete or move. It marks the folder as changed and refreshes the three
     * counters. When no rows remain, it also returns to browse mode, shows the empty tips, clears
     * every selected flag and resets the select-all label.
     */
    private void initControl() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        mDataBinding.tvAlbumPicCount.setText(getString(R.string.pic_count_name3, mPicCount));
        mDataBinding.tvAlbumVideoCount.setText(getString(R.string.video_count_name2, mVideoCount));
        mDataBinding.tvAlbumSelectCount.setText(getString(R.string.select_count_name, mInstance.selectedList.size()));
        if (mAlbumAdapter.getData().size() == 0) {
            mDataBinding.ivAlbumBack.setVisibility(View.VISIBLE);
            mDataBinding.ivAlbumUpload.setVisibility(View.VISIBLE);
            mDataBinding.tvAlbumTitle.setVisibility(View.VISIBLE);
            mDataBinding.ivAlbumMore.setVisibility(View.GONE);
            mDataBinding.tvAlbumSelectCount.setVisibility(View.GONE);
            mDataBinding.tvAlbumSelectAll.setVisibility(View.GONE);
            mDataBinding.tvAlbumCancel.setVisibility(View.GONE);
            mDataBinding.tvEdit.setVisibility(View.GONE);
            mDataBinding.llAlbumEdit.setVisibility(View.GONE);
            mDataBinding.llAlbumTips.setVisibility(View.VISIBLE);
            mDataBinding.clAlbumCount.setVisibility(View.GONE);

            flag = 1;
            hasSelectAll = false;
            for (PhoneAlbumBean phoneAlbumBean : mAlbumAdapter.getValidData()) {
                phoneAlbumBean.setSelected(false);
                List<PhoneAlbumBean.ClassBean> classBeanList = phoneAlbumBean.getClassBeanList();
                for (PhoneAlbumBean.ClassBean classBean : classBeanList) {
                    classBean.setSelected(false);
                }
            }
            mDataBinding.tvAlbumSelectAll.setText(R.string.select_all_name);
            mAlbumAdapter.selectFlag = flag;
            mAlbumAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles back, entering select mode, select-all, cancel and delete; every other id goes to
     * the base class's onClick.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivAlbumBack:
                finish();
                break;
            // Enters select mode by swapping the title bar for the selection bar and the edit
            // panel.
            case R.id.ivAlbumMore:
                mDataBinding.ivAlbumBack.setVisibility(View.GONE);
                mDataBinding.ivAlbumMore.setVisibility(View.GONE);
                mDataBinding.ivAlbumUpload.setVisibility(View.GONE);
                mDataBinding.tvAlbumTitle.setVisibility(View.GONE);
                mDataBinding.tvAlbumSelectCount.setVisibility(View.VISIBLE);
                mDataBinding.tvAlbumSelectAll.setVisibility(View.VISIBLE);
                mDataBinding.tvAlbumCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvEdit.setVisibility(View.VISIBLE);
                mDataBinding.llAlbumEdit.setVisibility(View.VISIBLE);
                flag = 2;
                mAlbumAdapter.selectFlag = flag;
                mAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvAlbumSelectAll:
                // Each press flips between selecting everything and clearing everything. The
                // contains check keeps an entry from being added to the shared list twice.
                hasSelectAll = !hasSelectAll;
                for (PhoneAlbumBean phoneAlbumBean : mAlbumAdapter.getData()) {
                    phoneAlbumBean.setSelected(hasSelectAll);
                    List<PhoneAlbumBean.ClassBean> classBeanList = phoneAlbumBean.getClassBeanList();
                    for (PhoneAlbumBean.ClassBean classBean : classBeanList) {
                        classBean.setSelected(hasSelectAll);
                        if (hasSelectAll) {
                            if (!mInstance.selectedList.contains(classBean)) {
                                mInstance.selectedList.add(classBean);
                            }
                        } else {
                            mInstance.selectedList.remove(classBean);
                        }
                    }
                }
                mDataBinding.tvAlbumSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                mDataBinding.tvAlbumSelectCount
                        .setText(getString(R.string.select_count_name, mInstance.selectedList.size()));
                mAlbumAdapter.notifyDataSetChanged();
                break;
            // Leaves select mode and clears every row and child flag, taking each child out of the
            // shared list.
            case R.id.tvAlbumCancel:
                mDataBinding.ivAlbumBack.setVisibility(View.VISIBLE);
                mDataBinding.ivAlbumMore.setVisibility(View.VISIBLE);
                mDataBinding.ivAlbumUpload.setVisibility(View.VISIBLE);
                mDataBinding.tvAlbumTitle.setVisibility(View.VISIBLE);
                mDataBinding.tvAlbumSelectCount.setVisibility(View.GONE);
                mDataBinding.tvAlbumSelectAll.setVisibility(View.GONE);
                mDataBinding.tvAlbumCancel.setVisibility(View.GONE);
                mDataBinding.tvEdit.setVisibility(View.GONE);
                mDataBinding.llAlbumEdit.setVisibility(View.GONE);
                flag = 1;
                hasSelectAll = false;
                for (PhoneAlbumBean bean : mAlbumAdapter.getData()) {
                    bean.setSelected(false);
                    for (PhoneAlbumBean.ClassBean classBean : bean.getClassBeanList()) {
                        classBean.setSelected(false);
                        mInstance.selectedList.remove(classBean);
                    }
                }
                mDataBinding.tvAlbumSelectAll.setText(R.string.select_all_name);
                mAlbumAdapter.selectFlag = flag;
                mAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvAlbumDelete:
                delete();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivAlbumUpload:
            case R.id.tvAlbumUpload:
                // The picker opens only after the media permission is granted; type 12 is passed
                // to SelectResourceActivity, and the result returns with request code 100.
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.get_permission_tips1)).callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        SelectResourceActivity.resourceType = 12;
                        Intent intent = new Intent(mContext, SelectResourceActivity.class);
                        startActivityForResult(intent, 100);
                    }
                }).request();
                break;
            case R.id.tvAlbumDownload:
                download();
                break;
            case R.id.tvAlbumMove:
                // A move needs at least one selected file, otherwise only a hint is shown.
                if (mInstance.selectedList.size() == 0) {
                    ToastUtils.showShort(R.string.delete_tips);
                    return;
                }
                // The move screen receives the current folder through a static field before it
                // starts, and its answer comes back with request code 200.
                MoveActivity.movePath = albumPath;
                startActivityForResult(new Intent(mContext, MoveActivity.class), 200);
                break;
            default:
                break;
        }
    }

    /**
     * Acts only on taps inside a day row's child adapter. In select mode a tap toggles the file,
     * updates the shared list and the row's selected flag, and refreshes the count and the
     * select-all label. In browse mode it opens the file.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof AlbumChildAdapter) {
            AlbumChildAdapter albumChildAdapter = (AlbumChildAdapter) adapter;
            PhoneAlbumBean.ClassBean classBean = albumChildAdapter.getItem(position);
            if (flag != 1) {
                if (classBean.isSelected()) {
                    classBean.setSelected(false);
                    mInstance.selectedList.remove(classBean);
                } else {
                    classBean.setSelected(true);
                    if (!mInstance.selectedList.contains(classBean)) {
                        mInstance.selectedList.add(classBean);
                    }
                }
                // The row counts as selected only when every child in this adapter is selected,
                // which is what lets delete and move drop the whole row.
                boolean selectall = true;
                for (PhoneAlbumBean.ClassBean classBean_ : albumChildAdapter.getData()) {
                    if (!classBean_.isSelected()) {
                        selectall = false;
                        break;
                    }
                }
                albumChildAdapter.album.setSelected(selectall);
                mDataBinding.tvAlbumSelectCount
                        .setText(getString(R.string.select_count_name, mInstance.selectedList.size()));
                // For example, with 3 images and 2 videos, selecting the fifth file makes the size
                // 5, so the button changes to the cancel-select-all text.
                hasSelectAll = mInstance.selectedList.size() == mPicCount + mVideoCount;
                mDataBinding.tvAlbumSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                // Only the tapped cell is redrawn, not the whole list.
                albumChildAdapter.notifyItemChanged(position);
            } else {
                // In browse mode, image paths open the photo viewer and all others open the
                // video player. The path is handed over through static fields.
                if (ImageUtils.isImage(classBean.getPath())) {
                    SeePhotoActivity.photoUrl = classBean.getPath();
                    startActivity(SeePhotoActivity.class);
                } else {
                    SeeVideoActivity.videoPlayUrl = classBean.getPath();
                    startActivity(SeeVideoActivity.class);
                }
            }
        }
    }
}
