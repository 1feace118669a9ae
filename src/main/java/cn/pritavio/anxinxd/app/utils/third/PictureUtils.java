/*
 * Extracts file extensions from paths.
 */
package cn.pritavio.anxinxd.app.utils.third;

/**
 * 图片文件相关
 */
public final class PictureUtils {

    private PictureUtils() {
    }

    /**
     * 文件的扩展名(不带点),如 "/x/p.jpg" 得到 "jpg";没有扩展名时为空字符串
     */
    public static String getFileType(String path) {
        int slash = path.lastIndexOf('/');
        int dot = path.lastIndexOf('.');
        // Comparing against the last slash ignores dots in folder names, so "/a.b/file" gives "".
        // A trailing dot as in "p." also gives "", and a null path throws.
        return dot > slash ? path.substring(dot + 1) : "";
    }
}
