package flc.ast.util;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;

import flc.ast.bean.DiaryBean;
import flc.ast.bean.MemorialBean;

import java.util.List;

/**
 * The app's store: the partners' nicknames and birthdays, the love start date and the memorial
 * and diary lists, in the default SharedPreferences. Each save replaces the whole list.
 */
public class MemorialStore {

    public static SPUtils spUtils = SPUtils.getInstance();

    public static String getManNickname() {
        return spUtils.getString("key_man_nickname");
    }

    public static String getWomanNickname() {
        return spUtils.getString("key_woman_nickname");
    }

    /** key_result_sex: 3 (man) or 4 (woman), as InfoActivity stores it; -1 before. */
    public static int getSex() {
        return spUtils.getInt("key_result_sex");
    }

    /** Null until a list has been saved. */
    public static List<MemorialBean> getMemorialList() {
        return GsonUtils.fromJson(spUtils.getString("key_memorial_list", null), new TypeToken<List<MemorialBean>>() {
        }.getType());
    }

    public static void saveMemorialList(List<MemorialBean> list) {
        spUtils.put("key_memorial_list", GsonUtils.toJson(list));
    }

    /** Null until a list has been saved. */
    public static List<DiaryBean> getDiaryList() {
        return GsonUtils.fromJson(spUtils.getString("key_diary_list", null), new TypeToken<List<DiaryBean>>() {
        }.getType());
    }

    public static void saveDiaryList(List<DiaryBean> list) {
        spUtils.put("key_diary_list", GsonUtils.toJson(list));
    }
}
