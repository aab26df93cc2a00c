/*
 * Chat backend contract: send a prompt in a parent message's context, or stop the reply.
 */
package com.valtaza.bitai.lib.model.api.base;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public interface IAiChat {

    void sendMsg(String prompt, String parentMsgId, @NonNull AiReplyCallback callback);

    void stopReply();
}
