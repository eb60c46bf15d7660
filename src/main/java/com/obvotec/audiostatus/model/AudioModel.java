package com.obvotec.audiostatus.model;

/**
 * An audio file on the device: its title and path.
 */
public class AudioModel {
    private final String aname;
    private final String path;

    public AudioModel(String aname, String path) {
        this.aname = aname;
        this.path = path;
    }

    public String getAname() {
        return aname;
    }

    public String getPath() {
        return path;
    }
}
