/*
 * Process-wide singleton that forwards every send and stop call to one BitAiChat built with the
 * instance, so all callers share one backend and its stop flag.
 */
package com.valtaza.bitai.lib.model.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.bitai.lib.model.api.base.AiReplyCallback;
import com.valtaza.bitai.lib.model.api.base.IAiChat;
import com.valtaza.bitai.lib.model.api.bit.BitAiChat;

@Keep
public class AiChatter implements IAiChat {

    private static AiChatter sInstance;

    /**
     * Synchronized so concurrent first calls still create only one instance.
     */
    public static synchronized AiChatter getInstance() {
        if (sInstance == null) {
            sInstance = new AiChatter();
        }
        return sInstance;
    }

    private IAiChat aiChat;

    private AiChatter() {
        aiChat = new BitAiChat();
    }

    @Override
    public void sendMsg(String prompt, String parentMsgId, @NonNull AiReplyCallback callback) {
        aiChat.sendMsg(prompt, parentMsgId, callback);
    }

    @Override
    public void stopReply() {
        aiChat.stopReply();
    }
}
