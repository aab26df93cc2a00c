/*
 * Supplies BaseCollectManager with the preferences name "coupleDiary", the key "list" and the
 * CoupleDiaryBean list type, and returns one shared manager built lazily.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CoupleDiaryBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class CoupleDiaryManager extends BaseCollectManager {

    public static CoupleDiaryManager instance;

    public static CoupleDiaryManager getInstance() {
        // The check is repeated inside the lock so that two callers racing past the first null
        // test still create just one manager.
        if (instance == null) {
            synchronized (CoupleDiaryManager.class) {
                if (instance == null) {
                    instance = new CoupleDiaryManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "coupleDiary";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        // Subclassing TypeToken captures the full generic type List<CoupleDiaryBean>, which a
        // plain class literal cannot express.
        return new TypeToken<List<CoupleDiaryBean>>() {
        }.getType();
    }

}
