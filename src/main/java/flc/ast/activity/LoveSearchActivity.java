/*
 * Searches a list of strings handed over through the static loveSearchList field and shows the
 * matching entries, each with a copy icon. The caller must set that field before starting the
 * screen, because initData closes the screen while it is still null. A tap on the confirm control
 * filters the list by substring and switches between an empty-state view and a counted result
 * list. A tap on an entry's copy icon puts its text on the clipboard.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jsjnr.auebc.R;

import flc.ast.BaseAc;
import flc.ast.adapter.LoveWordsAdapter;
import flc.ast.databinding.ActivityLoveSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class LoveSearchActivity extends BaseAc<ActivityLoveSearchBinding> {

    private LoveWordsAdapter mLoveWordsAdapter;
    /**
     * Shared by reference with the launching screen, which assigns its own list here; this screen
     * only reads it and never changes it.
     */
    public static List<String> loveSearchList;

    @Override
    public int onCreate() {
        return R.layout.activity_love_search;
    }

    @Override
    public void initView() {
        mDataBinding.back.setOnClickListener(this);
        mDataBinding.confirm.setOnClickListener(this);
        mDataBinding.resultList.setLayoutManager(new LinearLayoutManager(mContext));
        mLoveWordsAdapter = new LoveWordsAdapter();
        mDataBinding.resultList.setAdapter(mLoveWordsAdapter);
        // Registers the copy icon so that its taps reach onItemClickCallback through the
        // item-child listener.
        mLoveWordsAdapter.addChildClickViewIds(R.id.ivLoveWordsCopy);
        mLoveWordsAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        // A screen restored in a new process has no list to search; it closes.
        if (loveSearchList == null) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivLoveSearchBack) {
            finish();
        } else {
            // Ids other than ivLoveSearchBack are passed on to the base class handler.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivLoveSearchConfirm) {
            String content = mDataBinding.searchContent.getText().toString();
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showShort(R.string.et_chat_search_tips);
                return;
            }
            showDialog(getString(R.string.search_loading));
            List<String> resultList = new ArrayList<>();
            for (String item : loveSearchList) {
                if (item.contains(content)) {
                    resultList.add(item);
                }
            }
            // With no match the adapter keeps its old rows, but the list is hidden behind the
            // empty-state view.
            if (resultList.size() == 0) {
                mDataBinding.noData.setVisibility(View.VISIBLE);
                mDataBinding.totalCount.setVisibility(View.GONE);
                mDataBinding.resultList.setVisibility(View.GONE);
            } else {
                mDataBinding.noData.setVisibility(View.GONE);
                mDataBinding.totalCount.setVisibility(View.VISIBLE);
                mDataBinding.resultList.setVisibility(View.VISIBLE);
                // The count string is filled with the number of matches, for example 3 when three
                // entries contain the text.
                mDataBinding.totalCount.setText(getString(R.string.speech_count_name, resultList.size()));
                mLoveWordsAdapter.setNewInstance(resultList);
            }
            dismissDialog();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        int id = view.getId();
        if (id == R.id.ivLoveWordsCopy) {
            // position indexes the rows now shown, which are the last list passed to
            // setNewInstance.
            ClipboardUtils.copyText(mLoveWordsAdapter.getItem(position));
            ToastUtils.showShort(R.string.copy_success);
        }
    }
}
