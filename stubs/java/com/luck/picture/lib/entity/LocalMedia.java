/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the members the
 * app calls, written from its callers.
 */
package com.luck.picture.lib.entity;

/**
 * A picked picture: where it was picked from and the compressed copy that is uploaded.
 */
public class LocalMedia {
    private final String path;
    private final String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
