/*
 * Holds the one application context that the helper classes read through getContext.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.content.Context;

/**
 * 持有 Application 的 Context,供工具类使用;须先在 Application 中 init
 */
public final class Utils {

    private static Context context;

    private Utils() {
    }

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in avoids holding on to an
        // Activity after it is destroyed. A later init replaces the stored value.
        Utils.context = context.getApplicationContext();
    }

    public static Context getContext() {
        if (context == null) {
            throw new NullPointerException("Utils.init has not been called");
        }
        return context;
    }
}
