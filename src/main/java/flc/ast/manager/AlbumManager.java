/*
 * Gives the base collection manager the name "album", the key "list" and the Gson type of a
 * List<AlbumBean>, all through one lazily built shared instance.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.AlbumBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class AlbumManager extends BaseCollectManager {

    public static AlbumManager instance;

    public static AlbumManager getInstance() {
        if (instance == null) {
            synchronized (AlbumManager.class) {
                if (instance == null) {
                    instance = new AlbumManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "album";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        // The anonymous TypeToken subclass keeps the AlbumBean element type, which erasure would
        // otherwise drop.
        return new TypeToken<List<AlbumBean>>() {
        }.getType();
    }

}
