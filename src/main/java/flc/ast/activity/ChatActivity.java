/*
 * Runs a chat screen with an AI: typed text goes out through an AiChatDialog, whose observed
 * message list fills the RecyclerView, and the reply callbacks show or hide a stop layout. The
 * flag hasReceiveResult gates both sending and the menu. It turns false when the first reply chunk
 * arrives and true again in onFinish. Clicks are routed in onClick by view id, and the menu opens
 * a ChatDialog whose listener holds this activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;
import com.valtaza.bitai.lib.model.AiChatDialog;
import com.valtaza.bitai.lib.model.api.base.AiReply;
import com.valtaza.bitai.lib.model.api.base.AiReqRet;
import com.valtaza.bitai.lib.model.api.base.AiReplyCallback;

import flc.ast.BaseAc;
import flc.ast.adapter.AiChatMsgAdapter;
import flc.ast.databinding.ActivityChatBinding;
import flc.ast.dialog.ChatDialog;
import flc.ast.util.ActivityHelper;

public class ChatActivity extends BaseAc<ActivityChatBinding> implements AiReplyCallback {

    private AiChatMsgAdapter mAiChatMsgAdapter;
    public AiChatDialog mChatDialog;
    /**
     * True while no reply is in progress; cleared by onGetReply and restored by onFinish.
     */
    private boolean hasReceiveResult;

    @Override
    public int onCreate() {
        return R.layout.activity_chat;
    }

    @Override
    public void initView() {
        new ActivityHelper(this);
        // Starts idle so the first message can be sent at once.
        hasReceiveResult = true;
        mChatDialog = new AiChatDialog();
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.moreIcon.setOnClickListener(this);
        mDataBinding.stopRespLayout.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.chatList.setLayoutManager(new LinearLayoutManager(mContext));
        mAiChatMsgAdapter = new AiChatMsgAdapter();
        mDataBinding.chatList.setAdapter(mAiChatMsgAdapter);
        mAiChatMsgAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Each emission replaces the whole adapter data; a non-empty list then scrolls to its last
        // message, e.g. 5 messages scroll to position 4.
        mChatDialog.getMessages().observe(this, aiChatMsgs -> {
            //聊天内容变化
            mAiChatMsgAdapter.setNewInstance(aiChatMsgs);
            // The adapter has already taken the null or empty list, so it is cleared; returning
            // here avoids scrolling to size - 1 = -1.
            if (aiChatMsgs == null || aiChatMsgs.size() == 0) return;
            mDataBinding.chatList.scrollToPosition(aiChatMsgs.size() - 1);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivChatBack:
                finish();
                break;
            case R.id.ivChatMore:
                // The menu stays closed while a reply is streaming, shown by the loading toast.
                if (!hasReceiveResult) {
                    ToastUtils.showShort(R.string.answer_loading);
                    return;
                }
                ChatDialog chatDialog = new ChatDialog(mContext);
                chatDialog.setListener(new ChatActivityListener(this));
                chatDialog.show();
                break;
            case R.id.llStopResp:
                // Only asks the dialog to stop; neither hasReceiveResult nor the stop layout is
                // changed here, as that happens in onFinish.
                mChatDialog.stopReply();
                break;
            case R.id.tvChatConfirm:
                if (!hasReceiveResult) {
                    ToastUtils.showShort(R.string.answer_loading);
                    return;
                }
                String content = mDataBinding.chatInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showShort(R.string.et_chat_content_tips);
                    return;
                }
                // Passing this as the AiReplyCallback routes onGetReply and onFinish back to this
                // activity; the input is cleared only after an accepted send.
                mChatDialog.sendMsg(content, this);
                mDataBinding.chatInput.setText("");
                break;
        }
    }

    /** Lets the chat menu (ChatDialog) reach this screen: open the search, delete the messages. */
    public static class ChatActivityListener implements ChatDialog.ChatListener {
        /**
         * Public and final so the dialog's callbacks can reach the activity that opened it.
         */
        public final ChatActivity activity;

        public ChatActivityListener(ChatActivity activity) {
            this.activity = activity;
        }
    }

    @Override
    public void onFinish(@NonNull AiReqRet aiCmd) {
        //AI回复完成
        hasReceiveResult = true;
        // Hiding the layout re-arms onGetReply, so the next reply flips the flag again.
        mDataBinding.stopRespLayout.setVisibility(View.GONE);
    }

    @Override
    public void onGetReply(@NonNull AiReply reply) {
        //AI回复中，显示停止回复按钮
        if (mDataBinding.stopRespLayout.getVisibility() != View.VISIBLE) {
            hasReceiveResult = false;
            mDataBinding.stopRespLayout.setVisibility(View.VISIBLE);
        }
    }
}
