/*
 * Sends a chat prompt as a JSON POST to an endpoint URL kept in preferences and streams the answer
 * back line by line. Each response line is parsed into an AiReply and handed to the callback on
 * the UI thread, and after the request ends the callback's onFinish gets the AiReqRet result.
 * Before the first request with no saved URL, the worker thread waits for a lookup through
 * ApiUrlApi. A 404 or a reset connection starts another lookup in the background, which the next
 * request uses. stopReply sets a flag that the stream loop checks, and sendMsg clears it.
 */
package com.valtaza.bitai.lib.model.api.bit;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.valtaza.bitai.lib.model.api.base.AiReply;
import com.valtaza.bitai.lib.model.api.base.AiReplyCallback;
import com.valtaza.bitai.lib.model.api.base.AiReqRet;
import com.valtaza.bitai.lib.model.api.base.IAiChat;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import stark.common.apis.stk.ApiUrlApi;
import stark.common.apis.stk.ApiUrlType;
import stark.common.basic.bean.BaseBean;
import stark.common.basic.retrofit.IReqRetCallback;
import stark.common.basic.utils.IOUtil;
import stark.common.basic.utils.RxUtil;

@Keep
public class BitAiChat implements IAiChat {

    private static final String TAG = BitAiChat.class.getSimpleName();
    /**
     * Static preferences store named "bitAiChat", shared by every instance, holding the endpoint
     * URL under key_api_url.
     */
    private static SPUtils sSpUtils;
    /**
     * Used by getApiUrl until a lookup has saved a URL.
     */
    private static final String defApiUrl = "https://chat.service.example/api/chat-process"; //first api.
    private static final String key_api_url = "key_api_url";
    /**
     * Volatile because stopReply writes it on the caller's thread while readData reads it on the
     * worker thread.
     */
    private volatile boolean isStopReply = false;

    static {
        sSpUtils = SPUtils.getInstance("bitAiChat");
    }

    private static String getApiUrl() {
        return sSpUtils.getString(key_api_url, defApiUrl);
    }

    /**
     * True once any saveApiUrl call has run, and sendMsg uses it to decide whether to block on a
     * lookup first.
     */
    private static boolean hasSavedApiUrl() {
        return sSpUtils.contains(key_api_url);
    }

    private static void saveApiUrl(String apiUrl) {
        sSpUtils.put(key_api_url, apiUrl);
    }

    /**
     * Only text is set, so a failure reaches the caller as a reply whose text is the error
     * message, shown like an AI answer.
     */
    private static void notifyErrorReply(AiReqRet ret, AiReplyCallback aiReplyCallback) {
        AiReply aiReply = new AiReply();
        aiReply.text = ret.msg;
        aiReplyCallback.onGetReply(aiReply);
    }

    /**
     * Not awaited: the current request keeps its result, an empty lookup result keeps the old URL,
     * and only later requests see a new one.
     */
    private void getApiUrlFromServer() {
        ApiUrlApi.instance().getApiUrlByType(null, ApiUrlType.BIT_AI_ASSISTANT, new IReqRetCallback() {
            @Override
            public void onResult(boolean b, String s, @Nullable Object o) {
                String realUrl = (String) o;
                Log.i(TAG, "getApiUrlByType: result = " + realUrl);
                if (!TextUtils.isEmpty(realUrl)) {
                    saveApiUrl(realUrl);
                }
            }
        });
    }

    @Override
    public void sendMsg(String prompt, String parentMsgId, @NonNull AiReplyCallback callback) {
        // Cleared here so a stop from an earlier request does not cut this one short.
        isStopReply = false;
        // doBackground does the blocking work (internalChatProcess is marked @WorkerThread), and
        // accept receives the emitted result.
        RxUtil.create(new RxUtil.Callback<AiReqRet>() {
            @Override
            public void doBackground(ObservableEmitter<AiReqRet> emitter) {
                //first try get api_url.
                if (!hasSavedApiUrl()) {
                    // The lock object and answered flag let the worker block until the lookup
                    // callback fires; the flag covers a callback that runs before wait starts,
                    // whose notify would otherwise be lost.
                    Object o = new Object();
                    boolean[] answered = {false};
                    ApiUrlApi.instance().getApiUrlByType(null, ApiUrlType.BIT_AI_ASSISTANT, new IReqRetCallback() {
                        @Override
                        public void onResult(boolean b, String s, @Nullable Object result) {
                            String realUrl = (String) result;
                            // An empty result saves nothing, so this request uses the default URL
                            // and the next send looks up again.
                            if (!TextUtils.isEmpty(realUrl)) {
                                saveApiUrl(realUrl);
                            }
                            synchronized (o) {
                                try {
                                    answered[0] = true;
                                    o.notify();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    synchronized (o) {
                        try {
                            // An interrupt or other exception here is only printed, and the
                            // request continues. A lookup that answered already is not waited for.
                            while (!answered[0]) {
                                o.wait();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Runs whether or not the lookup produced a URL.
                AiReqRet ret = internalChatProcess(prompt, parentMsgId, callback);
                // Exactly one result is emitted, and accept passes it to callback.onFinish.
                emitter.onNext(ret);
            }

            @Override
            public void accept(AiReqRet ret) {
                callback.onFinish(ret);
            }
        });
    }

    /**
     * Returns code 0 after a fully read 200 body, 2 for any other status, and 1 for exceptions.
     * Example: a 404 gives code 2 with the status message and starts a URL lookup.
     */
    @WorkerThread
    private AiReqRet internalChatProcess(String prompt, String parentMsgId, AiReplyCallback aiReplyCallback) {
        HttpURLConnection urlConnection = null;
        AiReqRet aiReqRet = new AiReqRet();
        // 1: network error, 2: http error, 0: success
        aiReqRet.code = 1;
        // Starts as a network error. Only a response code or a fully read body replaces it, so any
        // exception before that leaves code 1.
        aiReqRet.msg = "Network error.";
        try {
            String urlStr = getApiUrl();
            URL url = new URL(urlStr);
            urlConnection = (HttpURLConnection) url.openConnection(); // 创建 HttpURLConnection 对象
            urlConnection.setRequestMethod("POST"); // 设置请求方式为 POST
            urlConnection.setRequestProperty("Content-Type", "application/json"); // 设置 Content-Type
            urlConnection.setRequestProperty("Accept", "application/json, text/plain, */*"); // 设置 Accept
            urlConnection.setRequestProperty("Accept-Language", "zh-CN,zh;q=0.9"); // 设置 Accept-Language
            // The text returned by toString of this bean is the request body that is written.
            BaseBean bitAiReqParam = BitAiReqParam.create(prompt, parentMsgId);
            String params = bitAiReqParam.toString(); // 构造请求参数

            // 发送请求并获取响应数据
            urlConnection.setDoOutput(true); // 允许输出数据
            DataOutputStream outputStream = new DataOutputStream(urlConnection.getOutputStream());
            // Encoded as UTF-8 explicitly rather than with the platform default charset.
            byte[] bytes = params.getBytes("UTF-8");
            outputStream.write(bytes);
            outputStream.flush();
            outputStream.close();

            // Blocks until the response headers arrive, and an IOException here goes to the catch
            // with code 1 still set.
            int code = urlConnection.getResponseCode();
            Log.i(TAG, "internalChatProcess code = " + code);
            if (code != HttpURLConnection.HTTP_OK) {
                aiReqRet.code = 2;
                aiReqRet.msg = urlConnection.getResponseMessage();
                // A 404 is taken as a stale endpoint; this request still fails, and the refreshed
                // URL only serves later sends.
                if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                    getApiUrlFromServer();
                }
            } else {
                // Success is set only after the whole body is read. An exception while reading
                // leaves code 1 and "Network error.".
                //接收数据
                InputStream inputStream = urlConnection.getInputStream();
                readData(inputStream, aiReplyCallback);
                aiReqRet.code = 0;
                aiReqRet.msg = "Request success";
            }
        } catch (Exception e) {
            e.printStackTrace();
            String errMsg = e.getMessage();
            Log.e(TAG, "errMsg = " + errMsg);
            // The match ignores case; any other exception is only logged.
            if (errMsg != null && errMsg.equalsIgnoreCase("Connection reset")) {
                getApiUrlFromServer();
            }
        } finally {
            if (urlConnection != null) {
                // Runs on every path, including exceptions.
                urlConnection.disconnect(); // 断开连接释放资源
            }
        }
        // Every failure is also delivered through onGetReply, on the UI thread; AiChatDialog
        // stores it as a received message. Example: a 500 status gives a reply whose text is the
        // server's status message.
        if (aiReqRet.code != 0) {
            //in worker thread.
            ThreadUtils.runOnUiThread(() -> notifyErrorReply(aiReqRet, aiReplyCallback));
        }
        return aiReqRet;
    }

    @WorkerThread
    private boolean readData(@NonNull InputStream input, @NonNull AiReplyCallback callback)
            throws Exception {
        boolean ret = true;
        BufferedReader br = new BufferedReader(new InputStreamReader(input));
        while (true) {
            String line = br.readLine();
            // A null line is the normal end of the stream.
            if (line == null) {
                break;
            }
            // Checked once per line before posting, and the loop exits normally, so a stopped
            // reply still ends with code 0 "Request success".
            if (isStopReply) {
                break;
            }
            // Each line is posted on its own, so the callback gets one reply per line, in order.
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Each line is one JSON object, read as BitAiReply and then turned into
                    // AiReply through its toString text.
                    BitAiReply dTReadAiReply = GsonUtils.fromJson(line, BitAiReply.class);
                    AiReply aiReply = dTReadAiReply == null ? null : GsonUtils.fromJson(
                            dTReadAiReply.toString(), AiReply.class);
                    callback.onGetReply(aiReply);
                }
            });
        }
        // Reached only when the loop ends without an exception.
        IOUtil.close(br);
        return ret;
    }

    @Override
    public void stopReply() {
        // Nothing is aborted; the worker sees the flag only when the next line arrives, and then
        // the stream ends.
        isStopReply = true;
    }

}
