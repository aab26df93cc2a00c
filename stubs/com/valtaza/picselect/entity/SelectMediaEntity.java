// Stand-in for the picture selector's media entity (com.valtaza.picselect): one device picture or video.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {

    private final String path;
    private final long duration;
    private boolean checked;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    /** Length of a video in milliseconds; 0 for a picture. */
    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
