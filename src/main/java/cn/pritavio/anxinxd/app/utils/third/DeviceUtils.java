/*
 * Reads the device's ANDROID_ID through the shared context, so Utils.init must run first.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.provider.Settings;

/**
 * 设备信息
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /**
     * 设备的 ANDROID_ID
     */
    public static String getAndroidID() {
        return Settings.Secure.getString(Utils.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
