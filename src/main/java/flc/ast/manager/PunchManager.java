/*
 * Gives the base collection manager the name "punch", the key "list" and the Gson type of a
 * List<String>, all through one lazily built shared instance.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class PunchManager extends BaseCollectManager {

    public static PunchManager instance;

    public static PunchManager getInstance() {
        if (instance == null) {
            synchronized (PunchManager.class) {
                if (instance == null) {
                    instance = new PunchManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "punch";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        // The entries are plain strings rather than a bean class, so the type token names
        // List<String>.
        return new TypeToken<List<String>>() {
        }.getType();
    }

}
