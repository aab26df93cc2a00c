/*
 * Pairs a title with a list of content strings and inherits selection state from SelBean.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class RecommendBean extends SelBean {

    private String title;
    private List<String> contentList;

    public RecommendBean(String title, List<String> contentList) {
        this.title = title;
        // The list is kept by reference, not copied, so the caller's later edits show through
        // getContentList.
        this.contentList = contentList;
    }

    public List<String> getContentList() {
        return contentList;
    }

    public String getTitle() {
        return title;
    }

    public void setContentList(List<String> contentList) {
        this.contentList = contentList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
