/*
 * Shows a progress dialog styled by dialog_tip that a touch outside does not close, and whose show
 * and hide calls can be repeated without harm.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;

import cn.pritavio.anxinxd.R;

/**
 * 加载进度对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_tip);
        setContentView(R.layout.dialog_loading);
        // Touching outside never closes it, so only hidingLoading or a cancel from the back key
        // can remove it.
        setCanceledOnTouchOutside(false);
    }

    public void showLoading() {
        // The isShowing check makes repeated calls no-ops, so overlapping loads never stack two
        // windows.
        if (!isShowing()) {
            show();
        }
    }

    public void hidingLoading() {
        if (isShowing()) {
            dismiss();
        }
    }
}
