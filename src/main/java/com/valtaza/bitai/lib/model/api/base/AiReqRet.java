package com.valtaza.bitai.lib.model.api.base;

import androidx.annotation.Keep;

/**
 * How a request ended: code 0 success, 1 network error, 2 http error; msg tells it.
 */
@Keep
public class AiReqRet {
    public int code;
    public String msg;
}
