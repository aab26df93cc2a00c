/*
 * Lists album folders kept under an appTimeAlbum directory in the app's internal files path, shows
 * them in a two-column grid, and lets the user create, rename and delete them. loadData turns each
 * directory entry into a TimeAlbumBean and hands the list to the adapter. The create dialog, the
 * rename dialog and delete then change the folders on disk and the adapter's list directly. The
 * fields flag, hasSelectAll and count together track the mode and the selection, and each place
 * that changes flag also copies it into the adapter's selectMode and refreshes the grid. Tapping
 * an album in browsing mode opens AlbumActivity with request code 100, and a RESULT_OK return
 * reloads everything from disk.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.TimeAlbumAdapter;
import flc.ast.bean.TimeAlbumBean;
import flc.ast.databinding.ActivityTimeAlbumBinding;
import flc.ast.dialog.CreateDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TimeAlbumActivity extends BaseAc<ActivityTimeAlbumBinding> {

    private TimeAlbumAdapter mTimeAlbumAdapter;
    /**
     * Backing list that loadData fills and passes to the adapter through setList; it must be
     * cleared before a reload or the entries would be appended twice.
     */
    private List<TimeAlbumBean> mTimeAlbumBeanList;
    // 1: normal browsing, 2: selection mode
    private int flag;
    /**
     * True when every album is selected; it decides which label the select-all button shows and
     * whether its next press selects or clears all items.
     */
    private boolean hasSelectAll;
    /**
     * Number of selected albums, kept in step by item taps, select-all, cancel and delete; rename
     * needs exactly 1 and delete needs at least 1.
     */
    private int count;

    @Override
    public int onCreate() {
        return R.layout.activity_time_album;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.ttvTimeAlbum);
        mTimeAlbumBeanList = new ArrayList<>();
        // The screen starts in browsing mode with nothing selected; Cancel and a delete that
        // empties the list restore these same values.
        flag = 1;
        hasSelectAll = false;
        count = 0;
        mDataBinding.tvTimeAlbumCancel.setOnClickListener(this);
        mDataBinding.tvTimeAlbumDelete.setOnClickListener(this);
        mDataBinding.ivTimeAlbumAdd.setOnClickListener(this);
        mDataBinding.ivTimeAlbumMore.setOnClickListener(this);
        mDataBinding.tvTimeAlbumSelectAll.setOnClickListener(this);
        mDataBinding.tvTimeAlbumAdd.setOnClickListener(this);
        mDataBinding.tvTimeAlbumRename.setOnClickListener(this);
        mDataBinding.ivTimeAlbumBack.setOnClickListener(this);
        mDataBinding.rvTimeAlbum.setLayoutManager(new GridLayoutManager(mContext, 2));
        mTimeAlbumAdapter = new TimeAlbumAdapter();
        // The adapter gets the mode through selectMode, which is set here before the first bind
        // and reassigned, followed by a refresh, each time flag changes.
        mTimeAlbumAdapter.selectMode = flag;
        mDataBinding.rvTimeAlbum.setAdapter(mTimeAlbumAdapter);
        mTimeAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Reads the album directory and switches between the empty hint and the More button and create
     * label. It only appends to mTimeAlbumBeanList, so any caller that reloads must clear that
     * list first. With no entries the adapter is left untouched.
     */
    private void loadData() {
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appTimeAlbum");
        if (files.size() == 0) {
            mDataBinding.ivTimeAlbumHintBg.setVisibility(View.VISIBLE);
            mDataBinding.ivTimeAlbumMore.setVisibility(View.GONE);
            mDataBinding.tvTimeAlbumCreate.setVisibility(View.GONE);
        } else {
            mDataBinding.ivTimeAlbumHintBg.setVisibility(View.GONE);
            mDataBinding.ivTimeAlbumMore.setVisibility(View.VISIBLE);
            mDataBinding.tvTimeAlbumCreate.setVisibility(View.VISIBLE);
            for (File file : files) {
                mTimeAlbumBeanList.add(new TimeAlbumBean(file.getPath()));
            }
            mTimeAlbumAdapter.setList(mTimeAlbumBeanList);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from AlbumActivity, started with this same request code 100,
        // triggers a reload; both the backing list and the adapter's data are emptied first so
        // loadData rebuilds them from disk.
        if (resultCode == RESULT_OK && requestCode == 100) {
            mTimeAlbumBeanList.clear();
            mTimeAlbumAdapter.getData().clear();
            loadData();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Leaves selection mode: restores the browsing toolbar, clears every item's selection
            // and count, and resets the select-all label, so the next selection round starts with
            // nothing selected.
            case R.id.tvTimeAlbumCancel:
                mDataBinding.ivTimeAlbumBack.setVisibility(View.VISIBLE);
                mDataBinding.ivTimeAlbumMore.setVisibility(View.VISIBLE);
                mDataBinding.ivTimeAlbumAdd.setVisibility(View.VISIBLE);
                mDataBinding.tvTimeAlbumSelectAll.setVisibility(View.GONE);
                mDataBinding.tvTimeAlbumCancel.setVisibility(View.GONE);
                mDataBinding.tvTimeAlbumTitle.setVisibility(View.GONE);
                mDataBinding.llTimeAlbumEdit.setVisibility(View.GONE);
                flag = 1;
                hasSelectAll = false;
                for (TimeAlbumBean albumBean : mTimeAlbumAdapter.getValidData()) {
                    albumBean.setSelected(false);
                }
                count = 0;
                mDataBinding.tvTimeAlbumSelectAll.setText(R.string.select_all_name);
                mTimeAlbumAdapter.selectMode = flag;
                mTimeAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvTimeAlbumDelete:
                // Delete needs at least one selected album; with none it only shows a hint and
                // returns.
                if (count == 0) {
                    ToastUtils.showShort(R.string.delete_album_tips);
                    return;
                }
                delete();
                break;
            case R.id.tvTimeAlbumSelectAll:
                // Each press flips between selecting all and clearing all, and count jumps
                // straight to the item total or 0 instead of being tallied; for example, 5 albums
                // give count 5.
                hasSelectAll = !hasSelectAll;
                for (TimeAlbumBean albumBean : mTimeAlbumAdapter.getValidData()) {
                    albumBean.setSelected(hasSelectAll);
                }
                count = hasSelectAll ? mTimeAlbumAdapter.getData().size() : 0;
                mDataBinding.tvTimeAlbumSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                mTimeAlbumAdapter.notifyDataSetChanged();
                break;
            // Enters selection mode by swapping the back, More and add buttons for the select-all,
            // cancel, title and edit bar.
            case R.id.ivTimeAlbumMore:
                mDataBinding.ivTimeAlbumBack.setVisibility(View.GONE);
                mDataBinding.ivTimeAlbumMore.setVisibility(View.GONE);
                mDataBinding.ivTimeAlbumAdd.setVisibility(View.GONE);
                mDataBinding.tvTimeAlbumSelectAll.setVisibility(View.VISIBLE);
                mDataBinding.tvTimeAlbumCancel.setVisibility(View.VISIBLE);
                mDataBinding.tvTimeAlbumTitle.setVisibility(View.VISIBLE);
                mDataBinding.llTimeAlbumEdit.setVisibility(View.VISIBLE);
                flag = 2;
                mTimeAlbumAdapter.selectMode = flag;
                mTimeAlbumAdapter.notifyDataSetChanged();
                break;
            case R.id.tvTimeAlbumAdd:
            case R.id.ivTimeAlbumAdd:
                showCreateDialog();
                break;
            case R.id.tvTimeAlbumRename:
                // Rename works on exactly one album; count 0 and count above 1 each get their own
                // hint.
                if (count == 0) {
                    ToastUtils.showShort(R.string.rename_tips);
                    return;
                } else if (count > 1) {
                    ToastUtils.showShort(R.string.rename_tips2);
                    return;
                }
                showRenameDialog();
                break;
            case R.id.ivTimeAlbumBack:
                finish();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        TimeAlbumBean albumBean = mTimeAlbumAdapter.getItem(position);
        // In browsing mode a tap opens the album; in selection mode it toggles that item's
        // selection.
        if (flag == 1) {
            //进入
            AlbumActivity.albumPath = albumBean.getAlbumFilePath();
            startActivityForResult(new Intent(mContext, AlbumActivity.class), 100);
        } else {
            if (albumBean.isSelected()) {
                count--;
                albumBean.setSelected(false);
            } else {
                count++;
                albumBean.setSelected(true);
            }
            // hasSelectAll is recomputed from count after every toggle; for example, with 3
            // albums, selecting the third makes count 3 and the button reads cancel select all,
            // and deselecting one drops count to 2 and switches it back.
            hasSelectAll = count == mTimeAlbumAdapter.getData().size();
            mDataBinding.tvTimeAlbumSelectAll.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
            // Only the tapped row is redrawn, because no other item's state changed.
            mTimeAlbumAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Asks for a name and creates a folder with that name in the album directory; a bean is added
     * to the grid only when createOrExistsDir reports success.
     */
    private void showCreateDialog() {
        CreateDialog createDialog = new CreateDialog(mContext);
        createDialog.setListener(new CreateDialog.CreateListener() {
            @Override
            public void onAlbumNamed(String name) {
                String filePath = PathUtils.getInternalAppFilesPath() + "/appTimeAlbum/" + name;
                if (FileUtils.createOrExistsDir(FileUtils.getFileByPath(filePath))) {
                    mTimeAlbumAdapter.addData(new TimeAlbumBean(filePath));
                    // A size of 1 means this is the first album, so the empty-state views switch
                    // to the same populated state that loadData uses for a non-empty folder.
                    if (mTimeAlbumAdapter.getData().size() == 1) {
                        mDataBinding.ivTimeAlbumHintBg.setVisibility(View.GONE);
                        mDataBinding.ivTimeAlbumMore.setVisibility(View.VISIBLE);
                        mDataBinding.tvTimeAlbumCreate.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        createDialog.setType(9);
        createDialog.show();
    }

    /**
     * Renames the selected album. The loop stops at the first selected item, which is the only
     * one, because the rename button requires count to be exactly 1.
     */
    private void showRenameDialog() {
        CreateDialog createDialog = new CreateDialog(mContext);
        createDialog.setListener(new CreateDialog.CreateListener() {
            @Override
            public void onAlbumNamed(String name) {
                String filePath = PathUtils.getInternalAppFilesPath() + "/appTimeAlbum/" + name;
                for (int i = 0; i < mTimeAlbumAdapter.getData().size(); i++) {
                    if (mTimeAlbumAdapter.getData().get(i).isSelected()) {
                        File file = FileUtils.getFileByPath(mTimeAlbumAdapter.getData().get(i).getAlbumFilePath());
                        if (file != null && file.exists()) {
                            // The file is left as it is when the new name matches the current one
                            // or a file with that name already exists; the bean follows the folder
                            // only when the rename took.
                            if (!StringUtils.isSpace(name) && !name.equals(file.getName())) {
                                // The new folder sits beside the old one, in the same parent
                                // directory.
                                File newName = new File(file.getParent() + File.separator + name);
                                if (!newName.exists() && file.renameTo(newName)) {
                                    mTimeAlbumAdapter.getData().get(i).setAlbumFilePath(filePath);
                                }
                            }
                        }
                        // The row is refreshed whether or not the rename took place, and the loop
                        // ends after this one item.
                        mTimeAlbumAdapter.notifyItemChanged(i);
                        break;
                    }
                }
                ToastUtils.showShort(R.string.rename_success);
            }
        });
        createDialog.setType(10);
        createDialog.show();
    }

    /**
     * Deletes every selected album folder from disk and removes its bean from the adapter.
     */
    private void delete() {
        for (int i = 0; i < mTimeAlbumAdapter.getData().size(); i++) {
            if (mTimeAlbumAdapter.getData().get(i).isSelected()) {
                FileUtils.delete(mTimeAlbumAdapter.getData().get(i).getAlbumFilePath());
                mTimeAlbumAdapter.removeAt(i);
                // removeAt shifts later items down by one, so i is stepped back to test the item
                // that moved into this slot. For example, with the albums at 0 and 1 both
                // selected, removing the one at 0 moves the other to 0, and i-- makes the next
                // pass check index 0 again.
                i--;
            }
        }
        // Every selected item has been removed, so count goes back to 0; selection mode stays on
        // while albums remain.
        count = 0;
        ToastUtils.showShort(R.string.delete_success);
        // Once no albums remain, the screen goes back to browsing mode with the empty hint shown
        // and More hidden, the same state as an empty folder on load.
        if (mTimeAlbumAdapter.getData().size() == 0) {
            mDataBinding.ivTimeAlbumBack.setVisibility(View.VISIBLE);
            mDataBinding.ivTimeAlbumMore.setVisibility(View.GONE);
            mDataBinding.ivTimeAlbumAdd.setVisibility(View.VISIBLE);
            mDataBinding.tvTimeAlbumSelectAll.setVisibility(View.GONE);
            mDataBinding.tvTimeAlbumCancel.setVisibility(View.GONE);
            mDataBinding.tvTimeAlbumTitle.setVisibility(View.GONE);
            mDataBinding.llTimeAlbumEdit.setVisibility(View.GONE);
            mDataBinding.ivTimeAlbumHintBg.setVisibility(View.VISIBLE);
            mDataBinding.tvTimeAlbumCreate.setVisibility(View.GONE);
            flag = 1;
            hasSelectAll = false;
            for (TimeAlbumBean albumBean : mTimeAlbumAdapter.getValidData()) {
                albumBean.setSelected(false);
            }
            mDataBinding.tvTimeAlbumSelectAll.setText(R.string.select_all_name);
            mTimeAlbumAdapter.selectMode = flag;
            mTimeAlbumAdapter.notifyDataSetChanged();
        }
    }
}
