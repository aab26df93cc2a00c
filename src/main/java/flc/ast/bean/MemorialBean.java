/*
 * Holder for a title and a Date; the constructor sets both, and setters can replace either one.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.Date;

import stark.common.basic.bean.BaseBean;

@Keep
public class MemorialBean extends BaseBean {

    private String title;
    /**
     * This is the caller's Date object, and Date is mutable, so changing it elsewhere changes this
     * bean too.
     */
    private Date date;

    public MemorialBean(String title, Date date) {
        this.title = title;
        this.date = date;
    }

    public Date getDate() {
        return date;
    }

    public String getTitle() {
        return title;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
