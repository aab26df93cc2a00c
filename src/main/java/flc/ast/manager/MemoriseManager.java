/*
 * Gives the base collection manager the name "memorise", the key "list" and the Gson type of a
 * List<MemoriseBean>, all through one lazily built shared instance.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.MemoriseBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class MemoriseManager extends BaseCollectManager {

    public static MemoriseManager instance;

    /**
     * Builds the instance on the first call; the re-check inside the lock stops a second thread
     * that also saw null from building another one.
     */
    public static MemoriseManager getInstance() {
        if (instance == null) {
            synchronized (MemoriseManager.class) {
                if (instance == null) {
                    instance = new MemoriseManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "memorise";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        return new TypeToken<List<MemoriseBean>>() {
        }.getType();
    }

}
