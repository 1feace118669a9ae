/*
 * Stand-in for the megvii ID-card SDK's helpers, which no registry serves: the members this app
 * calls, written from its callers.
 */
package com.megvii.idcardlib.util;

import android.content.Context;
import android.widget.Toast;

public class Util {

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
