package com.valtaza.bitai.lib.model.api.bit;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * The body of a chat request: the prompt and, in a running dialog, the id of the message it
 * follows.
 */
@Keep
public class BitAiReqParam extends BaseBean {
    public String prompt;
    public Options options = new Options();

    @Keep
    public static class Options {
        public String parentMessageId;
    }

    public static BitAiReqParam create(String prompt, String parentMsgId) {
        BitAiReqParam param = new BitAiReqParam();
        param.prompt = prompt;
        param.options.parentMessageId = parentMsgId;
        return param;
    }
}
