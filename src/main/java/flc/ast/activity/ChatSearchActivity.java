/*
 * Searches chat history locally. The message stream of a new AiChatDialog is mirrored into
 * mAiChatMsgList, and the confirm button filters that copy by substring and shows the hits in
 * ChatSearchAdapter. The back button is handled directly in onClick, while other clicks go to
 * super.onClick, and the search itself sits in onClickCallback. Results cover only the messages
 * the stream has emitted before the search runs.
 */
package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;
import com.valtaza.bitai.lib.model.AiChatDialog;
import com.valtaza.bitai.lib.model.db.AiChatMsg;

import flc.ast.BaseAc;
import flc.ast.adapter.ChatSearchAdapter;
import flc.ast.databinding.ActivityChatSearchBinding;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchActivity extends BaseAc<ActivityChatSearchBinding> {
    private ChatSearchAdapter mChatSearchAdapter;
    private AiChatDialog mChatDialog;
    /**
     * Latest emitted messages; the only data the search reads.
     */
    private List<AiChatMsg> mAiChatMsgList;

    @Override
    public int onCreate() {
        return R.layout.activity_chat_search;
    }

    @Override
    public void initView() {
        mAiChatMsgList = new ArrayList<>();
        mChatDialog = new AiChatDialog();
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.confirmIcon.setOnClickListener(this);
        mDataBinding.searchList.setLayoutManager(new LinearLayoutManager(mContext));
        mChatSearchAdapter = new ChatSearchAdapter();
        mDataBinding.searchList.setAdapter(mChatSearchAdapter);
    }

    @Override
    public void initData() {
        mChatDialog.getMessages().observe(this, new Observer<List<AiChatMsg>>() {
            @Override
            public void onChanged(List<AiChatMsg> aiChatMsgs) {
                // Each emission replaces the messages collected before; an empty or null one
                // leaves none.
                mAiChatMsgList.clear();
                if (aiChatMsgs == null || aiChatMsgs.size() == 0)
                    return;
                mAiChatMsgList.addAll(aiChatMsgs);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivChatSearchBack) {
            finish();
        } else {
            // Clicks other than back go to the base class; the confirm button is handled in
            // onClickCallback.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivChatSearchConfirm) {
            String keyword = mDataBinding.searchInput.getText().toString();
            if (TextUtils.isEmpty(keyword)) {
                ToastUtils.showShort(R.string.et_chat_search_tips);
                return;
            }
            // The loading dialog wraps a synchronous filter and is dismissed at the end on both
            // branches.
            showDialog(getString(R.string.search_loading));
            ArrayList<AiChatMsg> chatMsgList = new ArrayList<>();
            for (AiChatMsg aiChatMsg : mAiChatMsgList) {
                // Case-sensitive substring match that keeps message order, e.g. keyword "Cat"
                // finds "Cat food" but not "cat food".
                if (aiChatMsg.content.contains(keyword))
                    chatMsgList.add(aiChatMsg);
            }
            // With no hits, the count and list are hidden but the adapter keeps its previous
            // results behind them.
            if (chatMsgList.size() == 0) {
                mDataBinding.noDataView.setVisibility(View.VISIBLE);
                mDataBinding.totalCountText.setVisibility(View.GONE);
                mDataBinding.searchList.setVisibility(View.GONE);
            } else {
                mDataBinding.noDataView.setVisibility(View.GONE);
                mDataBinding.totalCountText.setVisibility(View.VISIBLE);
                mDataBinding.searchList.setVisibility(View.VISIBLE);
                // The count string is formatted with the number of hits.
                mDataBinding.totalCountText.setText(getString(R.string.chat_count_name, chatMsgList.size()));
                mChatSearchAdapter.setNewInstance(chatMsgList);
            }
            dismissDialog();
        }
    }
}
