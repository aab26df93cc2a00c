// Stand-in for the maker's private framework (stark): result callback of a network request.
package stark.common.basic.retrofit;

import androidx.annotation.Nullable;

public interface IReqRetCallback<T> {

    void onResult(boolean success, String msg, @Nullable T result);
}
