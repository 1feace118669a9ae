/*
 * Reads one string entry from the application's manifest meta-data.
 */
package cn.pritavio.anxinxd.app.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * 读取 AndroidManifest 中 application 的 meta-data
 */
public final class MetaDataUtil {

    private MetaDataUtil() {
    }

    /**
     * 字符串值;没有该项时为 null
     */
    public static String getAppMetaDataString(Context context, String key) {
        // Returns null in three cases: the package lookup fails, the application declares no
        // meta-data at all, or the key is absent or holds a non-string value, since
        // Bundle.getString yields null then.
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData == null ? null : info.metaData.getString(key);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
