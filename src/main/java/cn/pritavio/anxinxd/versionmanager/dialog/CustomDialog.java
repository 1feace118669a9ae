/*
 * Dialog whose window size, gravity and entrance animation are set right after its layout is
 * inflated, with the shorter constructors supplying the default theme and animation.
 */
package cn.pritavio.anxinxd.versionmanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import cn.pritavio.anxinxd.R;

public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int layoutId) {
        // Defaults to a wrap-content window centred on screen.
        this(context, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, layoutId, Gravity.CENTER);
    }

    /**
     * Here the theme comes before the layout id, unlike the five-argument form; animId is a style
     * resource passed to setWindowAnimations.
     */
    public CustomDialog(Context context, int with, int height, int themeResId, int layoutId, int animId, int gravity) {
        super(context, themeResId);
        Window window = getWindow();
        setContentView(layoutId);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = with;
        params.height = height;
        params.gravity = gravity;
        window.setAttributes(params);
        window.setWindowAnimations(animId);
    }

    public CustomDialog(Context context, int with, int height, int layoutId, int gravity) {
        this(context, with, height, R.style.theme_dialog, layoutId, R.style.pop_anim_style, gravity);
    }
}
