package com.obvotec.audiostatus.model;

/**
 * The app's own ad: an image and the link it opens.
 */
public class Type2Item {
    private String imagePath;
    private String link;

    public String getImagePath() {
        return imagePath;
    }

    public String getLink() {
        return link;
    }
}
