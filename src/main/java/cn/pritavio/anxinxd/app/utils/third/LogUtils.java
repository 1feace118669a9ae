/*
 * Thin wrapper that sends debug messages straight to Android's Log.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.util.Log;

/**
 * 日志
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
