/*
 * Shared entry point that builds and shows the version-related dialogs from the most recently
 * supplied context. Callers obtain it through getInstance, optionally set one kind of listener
 * with setListener, then call a show method. The button handlers read the listener fields only
 * when clicked, so the last listener set on the singleton applies to every open and later dialog.
 */
package cn.pritavio.anxinxd.versionmanager.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;

public class CustomDialogManager {

    private static CustomDialogManager instance;
    private OnConfirmClickListener confirmClickListener;
    private OnClickListener listener;
    /**
     * Static and overwritten on every getInstance call, even when the instance already exists, so
     * each dialog is built on the context passed last; recyclerContext clears it until getInstance
     * is called again.
     */
    private static Context mContext;

    /**
     * 单例模式，并且获取上下文
     */
    public static CustomDialogManager getInstance(Context context) {
        if (null == instance) {
            synchronized (CustomDialogManager.class) {
                if (null == instance) {
                    instance = new CustomDialogManager();
                }
            }
        }
        mContext = context;
        return instance;
    }

    /**
     * 声明并创建Dialog
     *
     * @param type    创建什么类型的Dialog ，根据传入 type不同创建：0一种类型，1 另一种类型
     * @param strings 传入的文字，根据传入文字的个数不同，处理：0，提示信息，1，确认按钮，2，取消按钮，3，Dialog内容
     */

    public void showDialog(int type, String... strings) {

        // Any type other than 1 falls back to the three-text layout.
        int layoutId = R.layout.dialog_three_text;

        if (type == 0) {
            layoutId = R.layout.dialog_three_text;

        } else if (type == 1) {

            layoutId = R.layout.dialog_content;
        }

        CustomDialog dialog = new CustomDialog(mContext, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, layoutId, Gravity.CENTER);
        dialog.show();
        // Back presses and outside taps do not close it, so the buttons below are how it closes
        // here.
        dialog.setCancelable(false);


        TextView tv_msg = dialog.findViewById(R.id.tv_msg);
        // Null or absent entries keep the layout's own text, e.g. showDialog(0, "Hint", null,
        // "Later") leaves the confirm label unchanged.
        if (strings.length > 0 && strings[0] != null)
            tv_msg.setText(strings[0]);

        TextView tv_cancel = dialog.findViewById(R.id.tv_cancel);
        if (strings.length > 2 && strings[2] != null)
            tv_cancel.setText(strings[2]);

        TextView tv_confirm = dialog.findViewById(R.id.tv_confirm);
        if (strings.length > 1 && strings[1] != null)
            tv_confirm.setText(strings[1]);

        if (type == 1) {
            TextView tv_content = dialog.findViewById(R.id.tv_content);
            // For type 1 the caller must pass at least four strings; the fourth becomes the body
            // text.
            tv_content.setText(strings[3]);
        }

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel callback fires only for the two-button listener; with a confirm-only
                // listener, cancel just dismisses.
                if (instance != null && confirmClickListener == null && listener != null) {
                    listener.onCancelClick(v);
                }

                dialog.dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At most one listener field is non-null because each setListener clears the
                // other, so one branch or neither runs before dismissal.
                if (instance != null && confirmClickListener != null && listener == null) {
                    //默认监听器
                    confirmClickListener.onConfirmClick(v);
                } else if (instance != null && confirmClickListener == null && listener != null) {
                    listener.onConfirmClick(v);
                }
                dialog.dismiss();
            }
        });

    }

    //设置默认监听器
    public CustomDialogManager setListener(OnConfirmClickListener consumer) {
        confirmClickListener = consumer;
        listener = null;
        // Returns the singleton so calls can be chained, e.g.
        // getInstance(ctx).setListener(l).showDialog(1, ...).
        return instance;
    }

    public CustomDialogManager setListener(OnClickListener onClickListener) {
        listener = onClickListener;
        confirmClickListener = null;
        return instance;
    }


    public CustomDialog showHorizontalProgressDialog() {
        CustomDialog circleProgressDialog = new CustomDialog(mContext, ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, R.layout.dialog_horizontal_progress, Gravity.CENTER);
        // Shown immediately and not cancelable; the caller keeps the returned dialog to dismiss
        // it.
        circleProgressDialog.setCancelable(false);
        circleProgressDialog.show();
        return circleProgressDialog;
    }

    public Dialog showLoadingDialog(String tipText) {
        CustomDialog customDialog = new CustomDialog(mContext, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, R.layout.dialog_loading, Gravity.CENTER);
        TextView tip = customDialog.findViewById(R.id.tip);
        tip.setText(tipText);
        // Unlike the progress dialog this one is returned unshown, so the caller must call show().
        return customDialog;
    }

    public interface OnClickListener {
        void onConfirmClick(View v);
        void onCancelClick(View v);

    }


    public interface OnConfirmClickListener {
        void onConfirmClick(View v);
    }

    public static void recyclerContext() {
        mContext = null;
    }

    public void showDialog() {
        // The later setCancelable(false) overrides the earlier true, so this up-to-date notice
        // closes only through its button.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setCancelable(true)
                .setMessage("当前已是最新版本！")
                .setTitle("版本检测")
                .setCancelable(false)
                .setNegativeButton("确定", (v, q) -> v.dismiss());
        builder.create().show();
    }
}
