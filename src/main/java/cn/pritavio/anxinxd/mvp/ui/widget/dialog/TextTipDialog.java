/*
 * Builds a centred prompt dialog with a title, a message, a confirm button and an optional cancel
 * button, and calls OnConfirmListener when confirm is tapped. The constructor sets the window to
 * four fifths of the screen width and to the content's height, inflates the layout, and stores
 * isShowCancel. It then calls setUpView, which finds the views and applies the cancel button's
 * visibility. Both buttons go through onClick: cancel only closes the dialog, while confirm closes
 * it and then notifies the listener. setTitle and setContent replace the shown text after
 * construction.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.ScreenUtils;

public class TextTipDialog extends BaseDialog {

    private Context context;
    /**
     * Whether the left container holding the cancel button is visible. setShowCancel keeps this
     * field and the view matched.
     */
    private boolean isShowCancel;
    private TextView mTvTitle;
    private TextView mTvContent;
    private Button mBtnCancel;
    private Button mBtnConfirm;
    private View mView;
    private RelativeLayout mRLLeft;
    private RelativeLayout mRlRight;
    private OnConfirmListener onConfirmListener;

    public boolean isShowCancel() {
        return isShowCancel;
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden container takes no space. Needs mRLLeft, so
     * it can only run after setUpView.
     */
    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
        mRLLeft.setVisibility(this.isShowCancel ? View.VISIBLE : View.GONE);
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    protected TextTipDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public TextTipDialog(Context context,boolean isShowCancel) {
        super(context, R.style.dialog_tip);
        this.context = context;
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Width is four fifths of the screen width in pixels. The multiply happens before the
        // integer division, so a 1080-pixel screen gives 1080 * 4 / 5 = 864.
        lp.width = ScreenUtils.getScreenWidth() * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_tip, null);
            // Stored before setUpView, which reads it to set the cancel container's visibility.
            this.isShowCancel = isShowCancel;
            setContentView(mView);
            setUpView(mView);
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setData() {
    }

    private void setListener() {
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    private void setUpView(View mView) {
        mTvTitle = (TextView) mView.findViewById(R.id.tv_dialog_title);
        mTvContent = (TextView) mView.findViewById(R.id.tv_dialog_content);
        mBtnCancel = (Button) mView.findViewById(R.id.btn_dialog_cancel);
        mBtnConfirm = (Button) mView.findViewById(R.id.btn_dialog_confirm);
        mRLLeft = (RelativeLayout) mView.findViewById(R.id.rl_dialog_left);
        mRlRight = (RelativeLayout) mView.findViewById(R.id.rl_dialog_right);
        setShowCancel(isShowCancel);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                dismiss();
                break;
            case R.id.btn_dialog_confirm:
                // Dismisses first, so the dialog is already closing when the confirm callback
                // runs.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                break;
            default:/*do nothing*/
        }
    }

    /**
     * A null or empty title is ignored and the view keeps its current text. A String argument
     * selects this overload rather than Dialog.setTitle(CharSequence).
     */
    public void setTitle(String title){
        if(!TextUtils.isEmpty(title)){
            mTvTitle.setText(title);
        }
    }

    /**
     * Same rule as setTitle: null or empty content leaves the current message unchanged.
     */
    public void setContent(String content){
        if(!TextUtils.isEmpty(content)){
            mTvContent.setText(content);
        }
    }

    public interface OnConfirmListener{
        void onConfirm();
    }
}
