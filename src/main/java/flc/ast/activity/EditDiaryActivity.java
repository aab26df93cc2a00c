/*
 * Lets the user write a new diary entry, or edit the one placed in editDiaryBean, with text, a
 * date and up to nine pictures or one video. initData copies the entry, or defaults, into the
 * fields and the path adapter, where an empty string stands for the add tile. Tapping that tile
 * asks for the media permission and opens SelectResourceActivity with request code 100, and
 * onActivityResult loads the picked paths into the adapter. On confirm, the diary list read from
 * MemorialStore in initData is written back whole with the new or changed entry, so initData must
 * have run first.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.SelectPathAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.ActivityEditDiaryBinding;
import flc.ast.dialog.SelectDateDialog;
import flc.ast.util.MemorialStore;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.StkPermissionHelper;

public class EditDiaryActivity extends BaseAc<ActivityEditDiaryBinding> {

    /**
     * Set by the caller before this screen starts; null means a new entry. It is only read here
     * and never cleared.
     */
    public static DiaryBean editDiaryBean;
    private SelectPathAdapter mSelectPathAdapter;
    /**
     * Paths shown in the strip; an empty string is the add tile, kept at the end.
     */
    private List<String> mSelectPathList;
    private Date mCurrentDate;
    /**
     * 7 is handled as pictures and 8 as a video; a new entry starts at 0.
     */
    private int mCurrentType;
    /**
     * Copy of the stored diary list that takes the edit and is saved back whole.
     */
    private List<DiaryBean> mDiaryBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_edit_diary;
    }

    @Override
    public void initView() {
        mSelectPathList = new ArrayList<>();
        mDiaryBeanList = new ArrayList<>();
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.dateText.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.pathList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mSelectPathAdapter = new SelectPathAdapter();
        mDataBinding.pathList.setAdapter(mSelectPathAdapter);
        mSelectPathAdapter.addChildClickViewIds(R.id.ivSelectPathImage, R.id.ivSelectPathDelete);
        mSelectPathAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // A new entry gets today's date and only the add tile.
        if (editDiaryBean == null) {
            mCurrentType = 0;
            mCurrentDate = new Date();
            mSelectPathList.add("");
        } else {
            mCurrentType = editDiaryBean.getType();
            mCurrentDate = editDiaryBean.getDate();
            mSelectPathList.addAll(editDiaryBean.getPathList());
            switch (mCurrentType) {
                // For pictures, the add tile is shown only while below the nine-picture cap. For
                // example, 4 stored paths give 4 tiles plus the add tile, and the counter shows 4
                // of 9.
                case 7:
                    if (mSelectPathList.size() < 9) {
                        mSelectPathList.add("");
                    }
                    mDataBinding.countText.setText(getString(R.string.pic_count_name, editDiaryBean.getPathList().size(), 9));
                    break;
                // A video gets no add tile, so one video fills the strip.
                case 8:
                    mDataBinding.countText.setText(getString(R.string.video_count_name, mSelectPathList.size(), 1));
                    break;
                default:
                    mSelectPathList.add("");
                    break;
            }
            mDataBinding.contentInput.setText(editDiaryBean.getContent());
        }
        mSelectPathAdapter.setList(mSelectPathList);
        mDataBinding.dateText.setText(TimeUtils.date2String(mCurrentDate, "MM月dd日/E"));
        List<DiaryBean> diaryList = MemorialStore.getDiaryList();
        // With no stored list, mDiaryBeanList stays empty, so a save holds only the entry from
        // this screen.
        if (diaryList == null || diaryList.size() == 0) return;
        mDiaryBeanList.addAll(diaryList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker started from the add tile with request 100 lands here; the type defaults
        // to pictures when the extra is missing.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mCurrentType = data.getIntExtra("key_resource_type", 7);
            List<String> pathList = (List<String>) data.getSerializableExtra("key_resource_list");
            // The pick replaces everything in the strip, including the old add tile.
            mSelectPathAdapter.getData().clear();
            switch (mCurrentType) {
                case 7:
                    // The count is taken before the add tile is appended, so it counts real paths
                    // only; exactly 9 picks leave no add tile.
                    mDataBinding.countText.setText(getString(R.string.pic_count_name, pathList.size(), 9));
                    if (pathList.size() != 9) {
                        pathList.add("");
                    }
                    mSelectPathAdapter.addData(pathList);
                    break;
                case 8:
                    mDataBinding.countText.setText(getString(R.string.video_count_name, pathList.size(), 1));
                    // Any type other than 7 or 8 leaves the strip empty.
                    mSelectPathAdapter.addData(pathList);
                    break;
            }
            // Scrolls to the last item, which for pictures under the cap is the add tile.
            mDataBinding.pathList.scrollToPosition(pathList.size() - 1);
        }
    }

    @Override
    public void onClick(View v) {
        // The confirm button is not matched here and goes to the base class along with other ids.
        switch (v.getId()) {
            case R.id.ivEditDiaryBack:
                finish();
                break;
            case R.id.tvEditDiaryTitle:
                SelectDateDialog selectDateDialog = new SelectDateDialog(mContext);
                selectDateDialog.setListener(new SelectDateDialog.SelectDateListener() {
                    @Override
                    public void onDateSelected(Date date) {
                        mCurrentDate = date;
                        String dateStr = TimeUtils.date2String(mCurrentDate, "MM月dd日/E");
                        mDataBinding.dateText.setText(dateStr);
                    }
                });
                selectDateDialog.setType(6);
                selectDateDialog.show();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.tvEditDiaryConfirm) {
            String contentStr = mDataBinding.contentInput.getText().toString();
            if (TextUtils.isEmpty(contentStr)) {
                ToastUtils.showShort(R.string.et_diary_tips);
                return;
            }
            // The stored time is the moment of saving, not the picked date, so an edit also
            // changes the time used to find the entry next time.
            String timeStr = TimeUtils.date2String(new Date(), "HH:mm");
            // Removes every add tile in place. The i-- re-checks the same index after a removal,
            // because the next item moved into it; for example, ["a", ""] becomes ["a"].
            for (int i = 0; i < mSelectPathAdapter.getData().size(); i++) {
                if (TextUtils.isEmpty(mSelectPathAdapter.getData().get(i))) {
                    mSelectPathAdapter.getData().remove(i);
                    i--;
                }
            }
            // The entry is found by its old content and old time. Only the first match is changed,
            // and if none matches, the list is saved unchanged.
            if (editDiaryBean != null) {
                for (int i = 0; i < mDiaryBeanList.size(); i++) {
                    if (editDiaryBean.getContent().equals(mDiaryBeanList.get(i).getContent()) &&
                            editDiaryBean.getTime().equals(mDiaryBeanList.get(i).getTime())) {
                        mDiaryBeanList.get(i).setContent(contentStr);
                        mDiaryBeanList.get(i).setDate(mCurrentDate);
                        mDiaryBeanList.get(i).setTime(timeStr);
                        mDiaryBeanList.get(i).setType(mCurrentType);
                        // The adapter's data list is handed over as the entry's path list.
                        mDiaryBeanList.get(i).setPathList(mSelectPathAdapter.getData());
                        break;
                    }
                }
            } else {
                mDiaryBeanList.add(new DiaryBean(contentStr, mCurrentDate, timeStr, mCurrentType
                        , mSelectPathAdapter.getData()));
            }
            MemorialStore.saveDiaryList(mDiaryBeanList);
            // The result carries no data; it only signals that a save happened.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        boolean hasBlank = false;
        String pathStr = mSelectPathAdapter.getItem(position);
        switch (view.getId()) {
            case R.id.ivSelectPathDelete:
                // After a removal, an add tile is appended if the strip has room and has none. For
                // example, deleting one of nine pictures leaves eight plus the tile.
                mSelectPathAdapter.removeAt(position);
                for (String path : mSelectPathAdapter.getData()) {
                    if (TextUtils.isEmpty(path)) {
                        hasBlank = true;
                        break;
                    }
                }
                if (mSelectPathAdapter.getData().size() < 9 && !hasBlank) {
                    mSelectPathAdapter.addData("");
                }
                // One item left means only the add tile remains, so the counter returns to its
                // prompt. Otherwise it counts all items except the one tile; for example, 5 items
                // show 4 of 9.
                if (mSelectPathAdapter.getData().size() == 1) {
                    mDataBinding.countText.setText(R.string.add_resource_name);
                } else if (mSelectPathAdapter.getData().size() == 0) {
                    mSelectPathAdapter.addData("");
                    mDataBinding.countText.setText(R.string.add_resource_name);
                } else {
                    mDataBinding.countText.setText(getString(R.string.pic_count_name, mSelectPathAdapter.getData().size() - 1, 9));
                }
                break;
            case R.id.ivSelectPathImage:
                // Only the add tile opens the picker; taps on a real picture do nothing.
                if (TextUtils.isEmpty(pathStr)) {
                    StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                            .reqPermissionDesc(getString(R.string.get_permission_tips1))
                            .callback(new StkPermissionHelper.ACallback() {
                                @Override
                                public void onGranted() {
                                    // Set before starting so the picker can read it; the result
                                    // comes back to onActivityResult as request 100.
                                    SelectResourceActivity.resourceType = 11;
                                    startActivityForResult(new Intent(mContext, SelectResourceActivity.class), 100);
                                }
                            })
                            .request();
                }
                break;
        }
    }
}
