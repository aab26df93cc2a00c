/*
 * Gives BaseCollectManager the preferences name "calendar", the key "list" and the Gson element
 * type CalendarBean, and hands out one shared instance created on first use.
 */
package flc.ast.manager;

import com.google.gson.reflect.TypeToken;

import flc.ast.bean.CalendarBean;

import java.lang.reflect.Type;

import java.util.List;

import stark.common.basic.collect.BaseCollectManager;

public final class CalendarManager extends BaseCollectManager {

    public static CalendarManager instance;

    public static CalendarManager getInstance() {
        // Double-checked: the outer test skips the lock once set, and the inner one stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (CalendarManager.class) {
                if (instance == null) {
                    instance = new CalendarManager();
                }
            }
        }
        return instance;
    }

    @Override
    public final String getSpName() {
        return "calendar";
    }

    @Override
    public final String getKey() {
        return "list";
    }

    @Override
    public final Type getListType() {
        // The anonymous TypeToken subclass keeps List<CalendarBean> at run time, which erasure
        // would otherwise drop.
        return new TypeToken<List<CalendarBean>>() {
        }.getType();
    }

}
