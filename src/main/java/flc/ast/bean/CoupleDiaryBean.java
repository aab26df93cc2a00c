/*
 * Holds one diary entry: a title, text content, a list of photo entries as strings and a creation
 * date string, each exposed through a getter and setter. @Keep stops build-time minification from
 * removing the class.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

import stark.common.basic.bean.BaseBean;

@Keep
public class CoupleDiaryBean extends BaseBean {

    private String title;
    private String content;
    /**
     * Neither the constructor nor the getter copies this list, so later edits a caller makes to it
     * show up in the bean.
     */
    private List<String> photoList;
    private String createDate;

    public CoupleDiaryBean(String title, String content, List<String> photoList, String createDate) {
        this.title = title;
        this.content = content;
        this.photoList = photoList;
        this.createDate = createDate;
    }

    public String getContent() {
        return content;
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

    public void setContent(String content) {
        this.content = content;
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
