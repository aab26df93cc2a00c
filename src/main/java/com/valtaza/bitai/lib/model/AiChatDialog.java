package com.valtaza.bitai.lib.model;

import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.valtaza.bitai.lib.model.api.AiChatter;
import com.valtaza.bitai.lib.model.api.base.AiReply;
import com.valtaza.bitai.lib.model.api.base.AiReplyCallback;
import com.valtaza.bitai.lib.model.api.base.AiReqRet;
import com.valtaza.bitai.lib.model.db.AiChatDbManager;
import com.valtaza.bitai.lib.model.db.AiChatMsg;
import com.valtaza.bitai.lib.model.db.AiChatMsgDao;

import java.util.List;

import stark.common.basic.utils.MD5Utils;

/**
 * AI chat dialog.
 */
@Keep
public class AiChatDialog {
    /**
     * Set before a request starts and cleared only in onFinish. While it is set, both sendMsg and
     * updateReply return without storing anything or calling back.
     */
    private boolean isHandlingChatReq = false;
    private String dialogId;

    public AiChatDialog() {
        // Every dialog made with this constructor gets the same id, hashed from a fixed string, so
        // they all read and write the same stored messages.
        this(MD5Utils.strToMd5By16("AiChatDialog_defaultId"));
    }

    public AiChatDialog(@NonNull String id) {
        dialogId = id;
    }

    private AiChatMsgDao dao() {
        return AiChatDbManager.getInstance().aiChatMsgDao();
    }

    private int addMsg(AiChatMsg msg) {
        return (int) dao().insertMsg(msg);
    }

    private AiChatMsg createSendMsg(String content) {
        AiChatMsg msg = new AiChatMsg();
        msg.dialogId = dialogId;
        msg.content = content;
        msg.dateTime = System.currentTimeMillis();
        msg.isSend = true;
        return msg;
    }

    private AiChatMsg createReceiveMsg(String sendContent, AiReply aiReply) {
        AiChatMsg msg = new AiChatMsg();
        msg.dialogId = dialogId;
        msg.isSend = false;
        msg.content = aiReply.text;
        msg.msgId = aiReply.id;
        msg.parentMsgId = aiReply.parentMessageId;
        msg.sendContent = sendContent;
        msg.dateTime = System.currentTimeMillis();
        return msg;
    }

    /**
     * Send content to AI assistant and get reply from it.
     *
     * @param content        content.
     * @param parentMsgId    parent id.
     * @param aiReplyCallback reply callback.
     */
    private void sendMsg(String content, String parentMsgId, AiReplyCallback aiReplyCallback) {
        // A call made while a reply is in progress is dropped silently: no message is stored and
        // the callback is never invoked.
        if (isHandlingChatReq) {
            return;
        }
        isHandlingChatReq = true;
        // The user's message is stored before the request goes out, so it stays in the dialog even
        // if the request fails.
        addMsg(createSendMsg(content));
        //save reply...
        AiChatter.getInstance().sendMsg(content, parentMsgId, new AiReplyCallback() {
            @Override
            public void onGetReply(@NonNull AiReply reply) {
                AiChatMsg msg = null;
                // One request can deliver many replies, one per streamed line. A matching reply id
                // finds the row stored by an earlier chunk, so that row is updated and not
                // inserted again. A blank id always inserts a new row.
                if (!TextUtils.isEmpty(reply.id)) {
                    msg = dao().findByMsgId(reply.id);
                }
                if (msg == null) {  // insert
                    msg = createReceiveMsg(content, reply);
                    dao().insertMsg(msg);
                } else {  // update
                    msg.content = reply.text;
                    msg.dateTime = System.currentTimeMillis();
                    dao().updateMsg(msg);
                }
                if (aiReplyCallback != null) {
                    aiReplyCallback.onGetReply(reply);
                }
            }

            @Override
            public void onFinish(AiReqRet ret) {
                // Cleared before forwarding, so the caller may start another request from inside
                // onFinish.
                isHandlingChatReq = false;
                if (aiReplyCallback != null) {
                    aiReplyCallback.onFinish(ret);
                }
            }
        });
    }

    /**
     * Send content to AI assistant and get reply from it.
     *
     * @param content        content.
     * @param aiReplyCallback reply callback.
     */
    public void sendMsg(String content, AiReplyCallback aiReplyCallback) {
        // The last stored message's msgId becomes the parent id, chaining the prompt to that
        // message. It is null when the dialog is empty.
        AiChatMsg latestMsg = dao().findLastByDialog(dialogId);
        sendMsg(content, latestMsg != null ? latestMsg.msgId : null, aiReplyCallback);
    }

    /**
     * Delete all messages of current dialog.
     */
    public void delAllMessages() {
        List<AiChatMsg> list = dao().listByDialog(dialogId);
        // Skips the delete call when the dialog holds no messages.
        if (list != null && list.size() > 0) {
            dao().deleteAll(list);
        }
    }

    /**
     * Delete specific message.
     *
     * @param aiChatMsg specific message.
     */
    public void delMessage(AiChatMsg aiChatMsg) {
        if (aiChatMsg == null) {
            return;
        }
        dao().deleteMsg(aiChatMsg);
    }

    /**
     * Get all messages of current dialog.
     *
     * @return Livedata of {@link List<AiChatMsg>}
     */
    public LiveData<List<AiChatMsg>> getMessages() {
        return dao().observeByDialog(dialogId);
    }

    /**
     * Stop replying message.
     */
    public void stopReply() {
        // Stops the one shared chatter, so it affects whichever dialog's request is running.
        AiChatter.getInstance().stopReply();
    }

    /**
     * Update reply (with same previous question)
     *
     * @param aiChatMsg        the msg which need to update.
     * @param aiReplyCallback  new reply callback.
     */
    public void updateReply(AiChatMsg aiChatMsg, AiReplyCallback aiReplyCallback) {
        if (isHandlingChatReq) {
            return;
        }
        isHandlingChatReq = true;
        // The stored sendContent and parentMsgId are sent again, so the same question is asked in
        // the same context. The message is then overwritten in place.
        //save reply...
        AiChatter.getInstance().sendMsg(aiChatMsg.sendContent, aiChatMsg.parentMsgId, new AiReplyCallback() {
            @Override
            public void onGetReply(@NonNull AiReply reply) {
                aiChatMsg.content = reply.text;
                aiChatMsg.dateTime = System.currentTimeMillis();
                // msgId and parentMsgId change only when the reply carries non-empty values.
                // Content and time always take the latest chunk.
                if (!TextUtils.isEmpty(reply.id)) {
                    aiChatMsg.msgId = reply.id;
                }
                if (!TextUtils.isEmpty(reply.parentMessageId)) {
                    aiChatMsg.parentMsgId = reply.parentMessageId;
                }
                dao().updateMsg(aiChatMsg);
                if (aiReplyCallback != null) {
                    aiReplyCallback.onGetReply(reply);
                }
            }

            @Override
            public void onFinish(AiReqRet ret) {
                isHandlingChatReq = false;
                if (aiReplyCallback != null) {
                    aiReplyCallback.onFinish(ret);
                }
            }
        });
    }

}
