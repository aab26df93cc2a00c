/*
 * Holds one album's title, its photo entries as strings and its creation date as a string, each
 * with a plain getter and setter; it extends BaseBean, and @Keep stops build-time minification
 * from removing the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class AlbumBean extends BaseBean {

    private String title;
    /**
     * The constructor and setter store this list by reference, and getPhotoList returns that same
     * object, so edits made through it change the bean.
     */
    private List<String> photoList;
    private String createDate;

    public AlbumBean(String title, List<String> photoList, String createDate) {
        this.title = title;
        this.photoList = photoList;
        this.createDate = createDate;
    }

    public String getCreateDate() {
        return createDate;
    }

    public List<String> getPhotoList() {
        return photoList;
    }

    public String getTitle() {
        return title;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setPhotoList(List<String> photoList) {
        this.photoList = photoList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
