/*
 * Full-screen dialog that lists bank accounts by bank name for a single choice. The constructor
 * inflates the shared single-choice layout, binds the title, the back view and the list, then
 * builds an RCommonAdapter whose rows show the picked position as selected. Tapping a row records
 * its position, refreshes the rows, passes the account to OnChoiceClickListener and dismisses.
 * show clears the selection first, so each opening starts with no row marked.
 */
package cn.pritavio.anxinxd.mvp.ui.widget.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.BankAccount;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import java.util.List;

public class BankAccountDialog extends BaseDialog {


    private TextView mTvTitle;
    private TextView mTvLeft;
    private RecyclerView mRlv;
    private View mView;
    private List<BankAccount> mList;
    private String mTitle;
    /**
     * No row can have position Integer.MAX_VALUE, so no row is selected until one is tapped.
     */
    private int mPosition = Integer.MAX_VALUE;

    public List<BankAccount> getmList() {
        return mList;
    }

    /**
     * Needs the full constructor, because mAdapter is only created in setData. It does the same as
     * updateList.
     */
    public void setmList(List<BankAccount> mList) {
        this.mList = mList;
        mAdapter.updateList(mList);
    }

    private RCommonAdapter<BankAccount> mAdapter;

    public BankAccountDialog(Context context) {
        super(context);
    }

    public BankAccountDialog(Context context, String title, List<BankAccount> list) {
        super(context, R.style.dialog_tip);
        // context is the BaseDialog field that setData and showToast use; the one-argument
        // constructor does not set it.
        this.context = context;
        this.mTitle = title;
        this.mList = list;
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With MATCH_PARENT on both sides and centre gravity, the dialog covers the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        // The feature request must come before setContentView, and setData needs the views bound
        // by setUpView. Any failure is only printed.
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_single_choice, null);
            setContentView(mView);
            setUpView();
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected BankAccountDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    OnChoiceClickListener onChoiceClickListener;

    public OnChoiceClickListener getOnChoiceClickListener() {
        return onChoiceClickListener;
    }

    public void setOnChoiceClickListener(OnChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }

    private void setData() {
        mTvTitle.setText(mTitle);
        mAdapter = new RCommonAdapter<BankAccount>(context, R.layout.item_loan_use, mList) {
            @Override
            public void convert(final RCommonViewHolder holder, final BankAccount bankAccount, final int position) {
                View convertView = holder.getConvertView();
                ImageView imageView = (ImageView) holder.getView(R.id.iv_loan_user);
                TextView tvContent = (TextView) holder.getView(R.id.tv_loan_use);
                tvContent.setText(bankAccount.getBankName());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is stored before notifyDataSetChanged so that rebound rows
                        // compare against it. The dialog dismisses straight after, and show resets
                        // the position.
                        mPosition = position;
                        notifyDataSetChanged();
                        if (onChoiceClickListener != null)
                            onChoiceClickListener.onChoiceClick(bankAccount);
                        dismiss();

                    }
                });
                // Both branches set the state because a recycled view may still carry the
                // selection of an earlier row.
                if (position == mPosition) {
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRlv.setLayoutManager(linearLayoutManager);
        mRlv.setAdapter(mAdapter);

    }

    private void setListener() {
        mTvLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setUpView() {
        mTvLeft = (TextView) mView.findViewById(R.id.title_left);
        mTvTitle = (TextView) mView.findViewById(R.id.custom_title);
        mRlv = (RecyclerView) mView.findViewById(R.id.rv_single_choice);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void show() {
        // Reset so that a reopened dialog shows no account preselected.
        mPosition = Integer.MAX_VALUE;
        super.show();
    }

    /**
     * Needs setUpView to have run, because mTvTitle is bound there.
     */
    public void setDialogTitle(String title) {
        mTitle = title;
        mTvTitle.setText(mTitle);
    }

    public void updateList(List<BankAccount> list){
        mList  = list;
        mAdapter.updateList(mList);
    }

    /**
     * Receives the tapped account; it is called before the dialog dismisses.
     */
    public interface OnChoiceClickListener {
        void onChoiceClick(BankAccount bankAccount);
    }

}
