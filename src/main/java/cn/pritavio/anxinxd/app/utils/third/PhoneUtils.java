/*
 * Opens the phone dialer with a number already filled in.
 */
package cn.pritavio.anxinxd.app.utils.third;

import android.content.Intent;
import android.net.Uri;

/**
 * 电话相关
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * 打开拨号界面并填入号码(不直接拨出)
     */
    public static void dial(String phoneNumber) {
        // The tel: scheme lets the dialer read the number; a null number becomes the text
        // "tel:null".
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
        // The application context belongs to no activity task, so starting an activity from it
        // needs FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getContext().startActivity(intent);
    }
}
