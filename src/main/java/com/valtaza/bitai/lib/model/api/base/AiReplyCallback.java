package com.valtaza.bitai.lib.model.api.base;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * Called on the main thread: once per streamed reply, then once when the request ends.
 */
@Keep
public interface AiReplyCallback {

    void onGetReply(@NonNull AiReply reply);

    void onFinish(@NonNull AiReqRet ret);
}
