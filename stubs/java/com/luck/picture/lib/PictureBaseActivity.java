/*
 * Stand-in for PictureSelector (com.luck.picture.lib), which no registry serves: the base of its
 * screens with the members the app calls, written from its callers.
 */
package com.luck.picture.lib;

import android.app.Dialog;
import android.support.v4.app.FragmentActivity;
import android.widget.ProgressBar;

/**
 * A screen that can show a waiting dialog while a picture loads.
 */
public class PictureBaseActivity extends FragmentActivity {
    private Dialog dialog;

    protected void showPleaseDialog() {
        if (isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = new Dialog(this);
            dialog.setContentView(new ProgressBar(this));
        }
        dialog.show();
    }

    protected void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissDialog();
        super.onDestroy();
    }
}
