/*
 * Memory-day record whose five values are set only by the constructor and read only through
 * getters.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * A memory day: its date (month 1-12), title and the date text shown when it was made.
 */
@Keep
public class MemoriseBean extends BaseBean {

    private int year;
    /**
     * Counts 1 to 12, while java.util.Calendar months count 0 to 11, so add or subtract 1 when
     * converting.
     */
    private int month;
    private int day;
    private String title;
    /**
     * Stored as text only and never parsed.
     */
    private String createTime;

    public MemoriseBean(int year, int month, int day, String title, String createTime) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.title = title;
        this.createTime = createTime;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }
}
