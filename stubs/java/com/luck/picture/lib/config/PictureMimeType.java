/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the member the
 * app calls, written from its callers.
 */
package com.luck.picture.lib.config;

public final class PictureMimeType {

    private PictureMimeType() {
    }

    /** Whether the path is a web address rather than a local file. */
    public static boolean isHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }
}
