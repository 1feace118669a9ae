/*
 * An EditText subclass that adds nothing, so it behaves like EditText whether it is built in code
 * or inflated from XML with attributes and a default style.
 */
package cn.pritavio.anxinxd.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Input field used in the forms; callers use it as a plain EditText.
 */
public class ClearEditText extends EditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
