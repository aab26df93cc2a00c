/*
 * Lists saved diaries from MemorialStore and keeps that list in step with three screens launched
 * for a result: the editor after an add (request 100), the details screen after an edit or delete
 * (200), and the search screen (300). initView must run before initData, because it creates the
 * mDiaryAdapter that initData fills. Most results reload the list from MemorialStore. A delete
 * instead removes the row at tmpPos and writes the adapter's data back to the store. The empty
 * view and the RecyclerView are shown or hidden to match the list's size.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.activity.DiaryDetailsActivity;
import flc.ast.activity.DiarySearchActivity;
import flc.ast.activity.EditDiaryActivity;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.adapter.DiaryChildAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.FragmentDiaryBinding;
import flc.ast.util.MemorialStore;

import java.util.Date;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class DiaryFragment extends BaseNoModelFragment<FragmentDiaryBinding> {

    private DiaryAdapter mDiaryAdapter;
    /**
     * Row index of the diary last opened in the details screen. It is set in onItemClickCallback
     * and read when request 200 reports a delete.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.fragment_diary;
    }

    @Override
    public void initData() {
        List<DiaryBean> diaries = MemorialStore.getDiaryList();
        // A null or empty store shows the empty view and hides the list, and the adapter is not
        // touched.
        if (diaries == null || diaries.size() == 0) {
            mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
            mDataBinding.rvDiary.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyLayout.setVisibility(View.GONE);
            mDataBinding.rvDiary.setVisibility(View.VISIBLE);
            mDiaryAdapter.setList(diaries);
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.adContainer);
        tmpPos = 0;
        // The header shows today's day of month (for example "05" on the fifth) and, on the next
        // line, the month with the weekday.
        mDataBinding.dayText.setText(TimeUtils.date2String(new Date(), "dd"));
        mDataBinding.weekText.setText(TimeUtils.date2String(new Date(), "MM月/E"));
        mDataBinding.searchButton.setOnClickListener(this);
        mDataBinding.addButton.setOnClickListener(this);
        mDataBinding.rvDiary.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryAdapter = new DiaryAdapter();
        mDataBinding.rvDiary.setAdapter(mDiaryAdapter);
        mDiaryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Request 100 comes back from the editor after an add. The empty view is swapped out
            // only when the reloaded list holds exactly one entry, which is the case where the
            // first diary was just added to an empty list.
            if (requestCode == 100) {
                mDiaryAdapter.getData().clear();
                mDiaryAdapter.setList(MemorialStore.getDiaryList());
                if (mDiaryAdapter.getData().size() == 1) {
                    mDataBinding.emptyLayout.setVisibility(View.GONE);
                    mDataBinding.rvDiary.setVisibility(View.VISIBLE);
                }
                ToastUtils.showShort(R.string.add_success);
            } else if (requestCode == 200) {
                // Request 200 comes back from the details screen. The extra defaults to true, so a
                // result that lacks it is treated as a delete.
                boolean deleteDiary = data.getBooleanExtra("key_delete_diary", true);
                if (deleteDiary) {
                    // Removes the row at tmpPos and saves the adapter's list, so the store mirrors
                    // the screen. Removing the last row brings back the empty view.
                    mDiaryAdapter.removeAt(tmpPos);
                    MemorialStore.saveDiaryList(mDiaryAdapter.getData());
                    if (mDiaryAdapter.getData().size() == 0) {
                        mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                        mDataBinding.rvDiary.setVisibility(View.GONE);
                    }
                    ToastUtils.showShort(R.string.delete_success);
                } else {
                    mDiaryAdapter.getData().clear();
                    mDiaryAdapter.setList(MemorialStore.getDiaryList());
                    ToastUtils.showShort(R.string.modify_success);
                }
            } else if (requestCode == 300) {
                // Request 300 comes back from search, which may have changed the store, so both
                // views are set from the reloaded size.
                mDiaryAdapter.getData().clear();
                mDiaryAdapter.setList(MemorialStore.getDiaryList());
                if (mDiaryAdapter.getData().size() == 0) {
                    mDataBinding.emptyLayout.setVisibility(View.VISIBLE);
                    mDataBinding.rvDiary.setVisibility(View.GONE);
                } else {
                    mDataBinding.emptyLayout.setVisibility(View.GONE);
                    mDataBinding.rvDiary.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDiarySearch:
                startActivityForResult(new Intent(mContext, DiarySearchActivity.class), 300);
                break;
            case R.id.ivDiaryAdd:
                // Cleared before the launch so the editor gets no bean left over from an earlier
                // launch; request code 100 marks the launch as an add.
                EditDiaryActivity.editDiaryBean = null;
                startActivityForResult(new Intent(mContext, EditDiaryActivity.class), 100);
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Rows can come from a DiaryAdapter or a DiaryChildAdapter. Both paths hand the diary over
        // through the static detailsBean and record tmpPos for a later delete.
        if (adapter instanceof DiaryAdapter) {
            tmpPos = position;
            DiaryDetailsActivity.detailsBean = mDiaryAdapter.getItem(position);
            startActivityForResult(new Intent(mContext, DiaryDetailsActivity.class), 200);
        } else if (adapter instanceof DiaryChildAdapter) {
            DiaryChildAdapter childAdapter = (DiaryChildAdapter) adapter;
            // The child adapter's own position field is used here, not the clicked position
            // argument.
            tmpPos = childAdapter.position;
            DiaryDetailsActivity.detailsBean = childAdapter.diary;
            startActivityForResult(new Intent(mContext, DiaryDetailsActivity.class), 200);
        }
    }
}
