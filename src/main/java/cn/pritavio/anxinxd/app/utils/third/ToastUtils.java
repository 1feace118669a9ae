/*
 * Shows a short toast through the application context, so Utils.init must run first.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.widget.Toast;

/**
 * 吐司
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShort(CharSequence text) {
        Toast.makeText(Utils.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
