/*
 * Mutable holder for one calendar note, with a getter and a setter for each field. The day is kept
 * as three separate ints, the photos as a list of strings and the creation date as plain text.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

/**
 * One calendar note for a day: title, text and its photos.
 */
@Keep
public class CalendarBean extends BaseBean {

    private String title;
    private String content;
    /**
     * The year, month and day are stored as given; nothing here checks their ranges or whether the
     * month starts at 0 or 1.
     */
    private int year;
    private int month;
    private int day;
    /**
     * The getter returns this same list object, so changes made through it show in the bean.
     */
    private List<String> photoList;
    /**
     * Kept as text and never parsed here.
     */
    private String createDate;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }
}
