/*
 * Mutable diary entry: the constructor sets all five fields and a setter exists for each one. No
 * field is checked, so the content, the type and the paths are stored as given.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;
import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * One diary entry: its text, the chosen date, the save time ("HH:mm"), the media type (0 text
 * only, 7 pictures, 8 a video) and the media paths.
 */
@Keep
public class DiaryBean extends BaseBean {

    private String content;
    /**
     * The Date holds the chosen day, while the save time is kept apart as text in time.
     */
    private Date date;
    private String time;
    /**
     * Nothing here ties the type to the number of paths.
     */
    private int type;
    /**
     * The same list object that the constructor or setter was given, not a copy.
     */
    private List<String> pathList;

    public DiaryBean(String content, Date date, String time, int type, List<String> pathList) {
        this.content = content;
        this.date = date;
        this.time = time;
        this.type = type;
        this.pathList = pathList;
    }

    public String getContent() {
        return content;
    }

    public Date getDate() {
        return date;
    }

    public List<String> getPathList() {
        return pathList;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setPathList(List<String> pathList) {
        this.pathList = pathList;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}
