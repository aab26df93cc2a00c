// Stand-in for the maker's private framework (stark): its url service, which cannot be had; it answers, later on the main thread, with no url.
package stark.common.apis.stk;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import stark.common.basic.retrofit.IReqRetCallback;

public class ApiUrlApi {

    private static final ApiUrlApi INSTANCE = new ApiUrlApi();

    public static ApiUrlApi instance() {
        return INSTANCE;
    }

    public void getApiUrlByType(LifecycleOwner owner, ApiUrlType type, IReqRetCallback<String> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(false, "No url service", null));
    }
}
