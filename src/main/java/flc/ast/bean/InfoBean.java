/*
 * Profile built once with all four values; afterwards only the city can change, through setCity.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import stark.common.basic.bean.BaseBean;

/**
 * One partner's profile: avatar path, name, gender and the city whose weather is shown.
 */
@Keep
public class InfoBean extends BaseBean {

    private String iconImg;
    private String name;
    /**
     * Free text; no set of values is enforced here.
     */
    private String gender;
    private String city;

    public InfoBean(String iconImg, String name, String gender, String city) {
        this.iconImg = iconImg;
        this.name = name;
        this.gender = gender;
        this.city = city;
    }

    public String getIconImg() {
        return iconImg;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
