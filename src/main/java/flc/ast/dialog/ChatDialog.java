/*
 * Top-right popup menu for a chat screen with two actions. Search closes the dialog and opens
 * ChatSearchActivity. Delete closes it, clears all messages through the host activity and shows a
 * toast. Both actions reach the host through the listener, so setListener must be called first, or
 * taps only dismiss the dialog.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.jsjnr.auebc.R;

import flc.ast.activity.ChatActivity;
import flc.ast.activity.ChatSearchActivity;
import flc.ast.databinding.DialogChatBinding;

import stark.common.basic.base.BaseSmartDialog;

public class ChatDialog extends BaseSmartDialog<DialogChatBinding> implements View.OnClickListener {

    /**
     * Empty marker type. onClick casts the listener to ChatActivity.ChatActivityListener to reach
     * its activity field, so any other implementation fails that cast.
     */
    public interface ChatListener {
    }

    private ChatListener listener;

    public ChatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_chat;
    }

    @Override
    public boolean canceledOnTouchOutside() {
        return true;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP | Gravity.RIGHT;
    }

    @Override
    public void initView(View view) {
        // onClick tells these two views apart by the ids tvChatSearch and tvChatDelete.
        mDataBinding.searchText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvChatSearch) {
            // The dialog is dismissed before navigating, so it does not stay over the search
            // screen.
            dismiss();
            if (listener != null) {
                ((ChatActivity.ChatActivityListener) listener).activity.startActivity(ChatSearchActivity.class);
            }
        } else if (id == R.id.tvChatDelete) {
            dismiss();
            if (listener != null) {
                ((ChatActivity.ChatActivityListener) listener).activity.mChatDialog.delAllMessages();
                // The toast is shown only when a listener performed the delete.
                ToastUtils.showShort(R.string.delete_success);
            }
        }
    }

    public void setListener(ChatListener listener) {
        this.listener = listener;
    }
}
