/*
 * Hosts a one-column scrolling picker inside a centered dialog whose confirm and cancel buttons
 * both close it. The public constructor sizes the window, inflates the layout and looks up the
 * views. After that, setContent builds the picker inside the dialog's content frame. The picked
 * value goes to the OnOptionsSelectListener passed to setContent. OnConfirmListener is only told
 * that confirm was pressed. setShowCancel, setTitle and setContent all use view fields that exist
 * only once the public constructor has inflated the layout.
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
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.third.ScreenUtils;

import com.bigkoo.pickerview.OptionsPickerView;

import java.util.List;

public class TimePickerDialog extends BaseDialog {

    /**
     * Kept so setContent can hand it to the picker builder; only the public constructor sets it.
     */
    private Context context;
    private Button mBtnCancel;
    private Button mBtnConfirm;

    private RelativeLayout mRLLeft;
    private RelativeLayout mRlRight;

    private TextView mTvTitle;
    private FrameLayout flcontent;

    private boolean isShowCancel;
    private List<String> mMonthDatas;
    private View mView;
    private OnConfirmListener onConfirmListener;

    private OptionsPickerView<String> optionsPickerView;

    public List<String> getmMonthDatas() {
        return mMonthDatas;
    }

    public void setmMonthDatas(List<String> mMonthDatas) {
        this.mMonthDatas = mMonthDatas;
    }

    public boolean isShowCancel() {
        return isShowCancel;
    }

    public void setShowCancel(boolean showCancel) {
        isShowCancel = showCancel;
        // Hides the whole left cell, not only the button, so the layout must already be inflated;
        // calling this on a dialog from the protected constructor finds mRLLeft still null.
        mRLLeft.setVisibility(isShowCancel ? View.VISIBLE : View.GONE);
    }

    public OnConfirmListener getOnConfirmListener() {
        return onConfirmListener;
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    protected TimePickerDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        // Only passes through to the base: no layout is inflated, so every view field and context
        // stay null.
        super(context, cancelable, cancelListener);
    }

    public TimePickerDialog(Context context, boolean isShowCancel) {
        super(context, R.style.dialog_tip);
        this.context = context;
        setCanceledOnTouchOutside(false);

        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Multiplying before dividing keeps precision in integer arithmetic: a width of 1080 gives
        // 4320 / 5 = 864 pixels.
        lp.width = ScreenUtils.CallPhoneWidth(context) * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        try {
            // Android needs the no-title feature requested before setContentView, so this must
            // stay ahead of the inflate and setContentView calls.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_month_picker, null);
            // Assigned before setUpView, because setUpView reads it to decide whether the cancel
            // cell is shown.
            this.isShowCancel = isShowCancel;
            setContentView(mView);
            setUpView(mView);
            // 设置监听
            setListener();
            // 加载数据
            setData();
        } catch (Exception e) {
            // Any failure while inflating or wiring is only printed, leaving the dialog
            // constructed with whichever views were found.
            e.printStackTrace();
        }
    }

    private void setData() {

    }

    private void setListener() {
        // Both buttons route to this dialog's onClick, which tells them apart by view id.
        mBtnConfirm.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    private void setUpView(View mView) {
        mTvTitle = (TextView) mView.findViewById(R.id.tv_dialog_title);
        flcontent = (FrameLayout) mView.findViewById(R.id.rl_pick_month);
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
            case R.id.btn_dialog_cancel://取消
                dismiss();
                break;
            case R.id.btn_dialog_confirm://确定
                // The dialog is dismissed before the listener runs, so the callback sees it
                // closed; onConfirm carries no value, the chosen item arrives only through the
                // listener given to setContent.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
                break;
        }
    }

    public void setTitle(String title) {
        // A null or empty title leaves the layout's existing title text in place.
        if (!TextUtils.isEmpty(title)) {
            mTvTitle.setText(title);
        }
    }

    /**
     * Builds a new picker on every call and places it into the dialog's content frame instead of a
     * separate window. The list becomes the only wheel. The wheel wraps around, and the unit label
     * is drawn only beside the centered item. monthdata is stored by reference, not copied.
     */
    public void setContent(List<String> monthdata, OptionsPickerView.OnOptionsSelectListener onOptionsSelectListener) {
        mMonthDatas = monthdata;
        optionsPickerView = new OptionsPickerView.Builder(context, onOptionsSelectListener)
                .setTextColorOut(0xFF999999)
                .setTextColorCenter(0xFF15C182)
                .setBackgroundId(0xFFF7FBF6)
                .setBgColor(0xFFEFFFF9)
                .setContentTextSize(18) // 设置 选项文字大小
                .setLinkage(false) // 是否使用内置的联动方式
                .setLabels("个月", null, null) // 设置选择的三级单位
                .isCenterLabel(true) // 是设置只显示中间的选中项的label文字，false则每项item全部都带有label
                .setCyclic(true, false, false) // 循环与否
                .setSelectOptions(1, 1, 1) // 设置默认选中项
                .setOutSideCancelable(false) // 点击外部dismiss
                .isDialog(false) // 是否显示为对话框样式
                .setDecorView(flcontent)
                .build();

        // Only the first wheel gets data, matching the single label and the single cyclic flag set
        // above.
        optionsPickerView.setPicker(mMonthDatas); // 一级选择器
        optionsPickerView.show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
