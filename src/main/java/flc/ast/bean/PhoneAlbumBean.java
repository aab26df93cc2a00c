/*
 * Groups a list of media paths under one time label. The outer bean and each path entry inherit
 * separate selection state from SelBean, so a whole group and single entries can be marked
 * independently.
 */
package flc.ast.bean;

import java.util.List;

import stark.common.basic.bean.SelBean;

public class PhoneAlbumBean extends SelBean {

    public static class ClassBean extends SelBean {
        private String path;

        public ClassBean(String path) {
            this.path = path;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    private String time;
    private List<ClassBean> classBeanList;

    public PhoneAlbumBean(String time, List<ClassBean> classBeanList) {
        this.time = time;
        // Stores the caller's list itself rather than a copy, so later changes to that list show
        // through getClassBeanList.
        this.classBeanList = classBeanList;
    }

    public List<ClassBean> getClassBeanList() {
        return classBeanList;
    }

    public String getTime() {
        return time;
    }

    public void setClassBeanList(List<ClassBean> classBeanList) {
        this.classBeanList = classBeanList;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
