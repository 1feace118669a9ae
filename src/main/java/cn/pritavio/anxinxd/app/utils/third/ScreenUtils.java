/*
 * Reads the screen width in pixels.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.content.Context;

/**
 * 屏幕相关
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidth() {
        return CallPhoneWidth(Utils.getContext());
    }

    /**
     * 给定 Context 所在屏幕的宽度(px)
     */
    public static int CallPhoneWidth(Context context) {
        // Reads the width from this context's own resources, so any context shown on the same
        // screen gives the same number.
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
