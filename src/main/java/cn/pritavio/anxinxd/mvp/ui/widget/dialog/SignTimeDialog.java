/*
 * Offers a titled, full-screen single-choice list of SignTime ranges and passes the tapped range
 * to OnChoiceClickListener before closing. Each row is drawn as "start~end" with an indicator
 * image. The three-argument constructor sizes the window, inflates the shared single-choice
 * layout, and calls setUpView, setListener and setData in order, each relying on the previous
 * step. mPosition holds the tapped row so the redraw marks it selected; show() clears it, so every
 * opening starts unselected. setmList and updateList both swap the data through the adapter, and
 * setDialogTitle changes the heading later.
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
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import java.util.List;

public class SignTimeDialog extends BaseDialog {

    private View mView;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private RecyclerView mRlv;
    private String mTitle;
    private RCommonAdapter<SignTime> mAdapter;
    /**
     * Integer.MAX_VALUE never matches a row index, so no indicator is selected until a row is
     * tapped.
     */
    private int mPosition = Integer.MAX_VALUE;
    private List<SignTime> mList;
    OnChoiceClickListener onChoiceClickListener;

    /**
     * Same effect as updateList. Both need mAdapter, which only the three-argument constructor
     * creates.
     */
    public void setmList(List<SignTime> mList) {
        this.mList = mList;
        mAdapter.updateList(mList);
    }

    public SignTimeDialog(Context context) {
        super(context);
    }

    public SignTimeDialog(Context context, String title,List<SignTime> list) {
        super(context, R.style.dialog_tip);
        this.context = context;
        this.mTitle = title;
        this.mList = list;
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        try {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            mView = LayoutInflater.from(context).inflate(R.layout.dialog_single_choice, null);
            setContentView(mView);
            setUpView();
            setListener();
            setData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected SignTimeDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public OnChoiceClickListener getOnChoiceClickListener() {
        return onChoiceClickListener;
    }

    public void setOnChoiceClickListener(OnChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }

    private void setData() {
        mTvTitle.setText(mTitle);
        mAdapter = new RCommonAdapter<SignTime>(context,R.layout.item_loan_use,mList) {
            @Override
            public void convert(RCommonViewHolder holder, final SignTime signTime, final int position) {
                View convertView = holder.getConvertView();
                ImageView ivUse = (ImageView) holder.getView(R.id.iv_loan_user);
                TextView tvContent = (TextView) holder.getView(R.id.tv_loan_use);
                // Start and end are joined with '~'. For example, if getStartTime gives "9" and
                // getEndTime gives "12", the row reads "9~12".
                tvContent.setText(signTime.getStartTime()+"~"+signTime.getEndTime());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Setting mPosition and then calling notifyDataSetChanged rebinds every
                        // row, so the check below marks only this one. Tapping row 2 sets
                        // mPosition to 2, row 2's indicator becomes selected, and the others are
                        // cleared. The listener runs before dismiss.
                        mPosition = position;
                        notifyDataSetChanged();
                        if(onChoiceClickListener!=null){
                            onChoiceClickListener.onChoiceClick(signTime);
                        }
                        dismiss();
                    }
                });
                // Both branches are needed because a recycled row view keeps whatever selected
                // state it had before.
                if(position==mPosition){
                    ivUse.setSelected(true);
                }else{
                    ivUse.setSelected(false);
                }
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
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
        // Reset before super.show() so the rows drawn on opening show no selection.
        mPosition=Integer.MAX_VALUE;
        super.show();
    }

    public void setDialogTitle(String title){
        mTitle = title;
        mTvTitle.setText(mTitle);
    }

    /**
     * Keeps mList and the adapter on the same list. Requires the adapter built in setData.
     */
    public void updateList(List<SignTime>list){
        mList =list;
        mAdapter.updateList(list);
    }

     /**
      * s is the SignTime bound to the tapped row.
      */
     public interface OnChoiceClickListener{
        public void onChoiceClick(SignTime s);
    }

}
