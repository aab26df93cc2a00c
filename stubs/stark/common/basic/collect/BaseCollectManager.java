// Stand-in for the maker's private framework (stark): a list of items kept as JSON in SharedPreferences.
package stark.common.basic.collect;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseCollectManager<T> {

    private final Gson mGson = new Gson();

    public abstract String getSpName();

    public abstract String getKey();

    /** The List<item> type Gson reads the stored list as. */
    public abstract Type getListType();

    public synchronized List<T> getCollectList() {
        String json = SPUtils.getInstance(getSpName()).getString(getKey());
        List<T> list = json.isEmpty() ? null : mGson.fromJson(json, getListType());
        return list == null ? new ArrayList<>() : list;
    }

    public synchronized void add(T item) {
        List<T> list = getCollectList();
        list.add(item);
        save(list);
    }

    /** Items are compared by their JSON form. */
    public synchronized boolean isCollect(T item) {
        String json = mGson.toJson(item);
        for (T t : getCollectList()) {
            if (json.equals(mGson.toJson(t))) {
                return true;
            }
        }
        return false;
    }

    public synchronized void delAll() {
        SPUtils.getInstance(getSpName()).remove(getKey());
    }

    private void save(List<T> list) {
        SPUtils.getInstance(getSpName()).put(getKey(), mGson.toJson(list, getListType()));
    }
}
