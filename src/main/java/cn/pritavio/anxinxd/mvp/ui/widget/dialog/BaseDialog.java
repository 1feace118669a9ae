/*
 * Common base for the app's dialogs. It passes each constructor through to Dialog, gives
 * subclasses an empty onClick to extend, and holds a context that subclasses assign for showToast.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Toast;

public class BaseDialog extends Dialog implements View.OnClickListener {

    protected Context context;


    protected BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context) {
        super(context);
    }


    /**
     * Uses the context field, which none of these constructors sets; subclasses assign it.
     */
    protected void showToast(String Msg) {
        Toast.makeText(context, Msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onClick(View v) {

    }

}
