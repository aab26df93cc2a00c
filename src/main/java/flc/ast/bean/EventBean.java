package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.SelBean;

/**
 * A thing to do together: a default one with a drawable icon, or a user's one with a cover
 * picture. Selected means done.
 */
@Keep
public class EventBean extends SelBean {

    private String title;
    private String desc;
    private String imgPath;
    private int defIcon;

    public EventBean(String title, String desc, String imgPath) {
        this.title = title;
        this.desc = desc;
        this.imgPath = imgPath;
    }

    public EventBean(String title, int defIcon) {
        this.title = title;
        this.defIcon = defIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImgPath() {
        return imgPath;
    }

    public int getDefIcon() {
        return defIcon;
    }
}
