// Stand-in for the maker's private framework (stark): serializable bean that prints itself as JSON.
package stark.common.basic.bean;

import com.google.gson.Gson;

import java.io.Serializable;

public class BaseBean implements Serializable {

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
