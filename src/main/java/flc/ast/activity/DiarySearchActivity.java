/*
 * Searches saved diaries. initData copies the list from MemorialStore into mDiaryBeanList, and the
 * confirm button filters it by content into DiaryAdapter. Tapping a result stores the bean in
 * DiaryDetailsActivity.detailsBean, remembers the position in tmpPos and opens the details screen
 * with request 100. On return, a delete removes the matching entries from the local list and the
 * adapter and saves the list, while an edit reloads from the store and repeats the search with the
 * current input. Either case then reports RESULT_OK to this screen's caller.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.DiaryAdapter;
import flc.ast.adapter.DiaryChildAdapter;
import flc.ast.bean.DiaryBean;
import flc.ast.databinding.ActivityDiarySearchBinding;
import flc.ast.util.MemorialStore;

import java.util.ArrayList;
import java.util.List;

public class DiarySearchActivity extends BaseAc<ActivityDiarySearchBinding> {

    private DiaryAdapter mDiaryAdapter;
    private List<DiaryBean> mDiaryBeanList;
    /**
     * Position of the last opened result; it is read on return to pick the adapter row to remove.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_diary_search;
    }

    @Override
    public void initView() {
        mDiaryBeanList = new ArrayList<>();
        tmpPos = 0;
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
        mDataBinding.searchList.setLayoutManager(new LinearLayoutManager(mContext));
        mDiaryAdapter = new DiaryAdapter();
        mDataBinding.searchList.setAdapter(mDiaryAdapter);
        mDiaryAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // A null or empty store leaves the list empty, so every later search shows the no-data
        // view.
        List<DiaryBean> diaryBeans = MemorialStore.getDiaryList();
        if (diaryBeans == null || diaryBeans.size() == 0)
            return;
        mDiaryBeanList.addAll(diaryBeans);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivDiarySearchBack) {
            finish();
        } else {
            super.onClick(v);
        }

    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivDiarySearchConfirm) {
            String keyword = mDataBinding.searchInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort(R.string.et_search_tips);
                return;
            }
            showDialog(getString(R.string.search_loading));
            ArrayList<DiaryBean> diaryList = new ArrayList<>();
            for (int i = 0; i < mDiaryBeanList.size(); i++) {
                // Case-sensitive substring test on the content only, keeping stored order.
                if (mDiaryBeanList.get(i).getContent().contains(keyword))
                    diaryList.add(mDiaryBeanList.get(i));
            }
            // With no hits, the list is hidden but the adapter keeps its earlier results.
            if (diaryList.size() == 0) {
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
                mDataBinding.totalCountText.setVisibility(View.GONE);
                mDataBinding.searchList.setVisibility(View.GONE);
            } else {
                mDataBinding.noDataView.setVisibility(View.GONE);
                mDataBinding.totalCountText.setVisibility(View.VISIBLE);
                mDataBinding.searchList.setVisibility(View.VISIBLE);
                mDataBinding.totalCountText.setText(getString(R.string.diary_count_name, diaryList.size()));
                mDiaryAdapter.setNewInstance(diaryList);
            }
            dismissDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // DiaryAdapter clicks use the tapped position and its item; DiaryChildAdapter clicks use
        // the diary and position that adapter carries.
        if (adapter instanceof DiaryAdapter) {
            tmpPos = position;
            DiaryDetailsActivity.detailsBean = mDiaryAdapter.getItem(position);
            Intent intent = new Intent(mContext, DiaryDetailsActivity.class);
            startActivityForResult(intent, 100);
        } else if (adapter instanceof DiaryChildAdapter) {
            DiaryChildAdapter childAdapter = (DiaryChildAdapter) adapter;
            tmpPos = childAdapter.position;
            DiaryDetailsActivity.detailsBean = childAdapter.diary;
            Intent intent = new Intent(mContext, DiaryDetailsActivity.class);
            startActivityForResult(intent, 100);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 100) {
            // A missing extra defaults to true and is treated as a delete.
            boolean deleteDiary = data.getBooleanExtra("key_delete_diary", true);
            if (deleteDiary) {
                for (int i = 0; i < mDiaryBeanList.size(); i++) {
                    // Entries match by equal content and time, not by identity, so every stored
                    // entry with the same text and time is removed; i-- rechecks the element that
                    // shifts into slot i.
                    if (mDiaryAdapter.getItem(tmpPos).getContent().equals(mDiaryBeanList.get(i).getContent()) && mDiaryAdapter.getItem(tmpPos).getTime().equals(mDiaryBeanList.get(i).getTime())) {
                        mDiaryBeanList.remove(i);
                        i--;
                    }
                }
                // Only the single row at tmpPos leaves the adapter.
                mDiaryAdapter.removeAt(tmpPos);
                if (mDiaryAdapter.getData().size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.totalCountText.setVisibility(View.GONE);
                    mDataBinding.searchList.setVisibility(View.GONE);
                }
                ToastUtils.showShort(R.string.delete_success);
                // The count is refreshed even when the no-data branch above has hidden it.
                mDataBinding.totalCountText.setText(getString(R.string.diary_count_name, mDiaryAdapter.getData().size()));
                // The whole remaining list is saved, replacing what the store held.
                MemorialStore.saveDiaryList(mDiaryBeanList);
            } else {
                // After an edit the content may have changed, so the list is rebuilt from the
                // store instead of patched.
                mDiaryBeanList.clear();
                List<DiaryBean> diaryBeans = MemorialStore.getDiaryList();
                if (diaryBeans != null && diaryBeans.size() != 0) {
                    mDiaryBeanList.addAll(diaryBeans);
                }
                ArrayList<DiaryBean> diaryList = new ArrayList<>();
                for (int i = 0; i < mDiaryBeanList.size(); i++) {
                    // Uses the current input text; if it is empty, contains("") is true for every
                    // entry and all diaries are listed.
                    if (mDiaryBeanList.get(i).getContent().contains(mDataBinding.searchInput.getText().toString()))
                        diaryList.add(mDiaryBeanList.get(i));
                }
                // Same display rules as the first search; with no hits the old adapter data stays
                // hidden.
                if (diaryList.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.totalCountText.setVisibility(View.GONE);
                    mDataBinding.searchList.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.totalCountText.setVisibility(View.VISIBLE);
                    mDataBinding.searchList.setVisibility(View.VISIBLE);
                    mDataBinding.totalCountText.setText(getString(R.string.diary_count_name, diaryList.size()));
                    mDiaryAdapter.setNewInstance(diaryList);
                }
            }
            // Set after either branch with an empty intent, so the caller only learns that
            // something changed.
            setResult(RESULT_OK, new Intent());
        }
    }
}
