package com.obvotec.audiostatus.model;

/**
 * A made video. myCreation marks one kept in WAudioStatus, whose row can be shared and deleted.
 * BindingAdapter.setThumbnail skips a model whose thumbnail is true; every row here loads its own.
 */
public class VideoModel {
    private final String path;
    private final boolean myCreation;
    private boolean thumbnail;

    public VideoModel(String path, boolean myCreation) {
        this.path = path;
        this.myCreation = myCreation;
    }

    public String getPath() {
        return path;
    }

    public boolean isMyCreation() {
        return myCreation;
    }

    public boolean isThumbnail() {
        return thumbnail;
    }
}
