package com.valtaza.bitai.lib.model.api.bit;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * One line of the streamed reply: the whole text so far, the reply's id and the id of the message
 * it answers.
 */
@Keep
public class BitAiReply extends BaseBean {
    public String role;
    public String id;
    public String parentMessageId;
    public String text;
}
