/*
 * Reads this app's versionName through the shared application context.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public final class AppUtils {

    private AppUtils() {
    }

    /**
     * 本应用的版本名(manifest 的 versionName),取不到时为 null
     */
    public static String getAppVersionName() {
        // Throws if Utils.init has not run yet. A failed package lookup returns null instead of
        // throwing.
        Context context = Utils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
