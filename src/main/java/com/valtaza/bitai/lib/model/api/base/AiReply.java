package com.valtaza.bitai.lib.model.api.base;

import androidx.annotation.Keep;

/**
 * One reply of the AI assistant: the text so far, its message id and the id of the message it
 * answers.
 */
@Keep
public class AiReply {
    public String text;
    public String id;
    public String parentMessageId;
}
