/*
 * Supplies BaseCollectManager with the preferences name "event", the key "list" and the EventBean
 * list type, and returns one lazily built shared manager.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.EventBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class EventManager extends BaseCollectManager {

    public static EventManager instance;

    public static EventManager getInstance() {
        // The lock is taken only while instance is null, and the second check inside it keeps
        // racing threads to one instance.
        if (instance == null) {
            synchronized (EventManager.class) {
                if (instance == null) {
                    instance = new EventManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "event";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        // The anonymous subclass keeps the element type EventBean visible to Gson despite erasure.
        return new TypeToken<List<EventBean>>() {
        }.getType();
    }

}
