/*
 * Selectable holder for one album directory path, which TimeAlbumAdapter lists and counts each
 * time the row is bound.
 */
package flc.ast.bean;

import stark.common.basic.bean.SelBean;

public class TimeAlbumBean extends SelBean {
    private String albumFilePath;

    public TimeAlbumBean(String albumFilePath){
        this.albumFilePath = albumFilePath;
    }

    public String getAlbumFilePath() {
        return albumFilePath;
    }

    public void setAlbumFilePath(String albumFilePath) {
        this.albumFilePath = albumFilePath;
    }
}
