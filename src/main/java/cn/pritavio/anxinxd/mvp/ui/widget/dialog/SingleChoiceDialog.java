/*
 * Shows a titled, full-screen list of plain strings in which one row can be marked selected. It
 * reports the tapped string and its index through OnChoiceClickListener before closing. The
 * three-argument constructor sizes the window, inflates the shared single-choice layout, and runs
 * setUpView, setListener and setData in order, each depending on the one before. currentIndex
 * decides which row's indicator is selected on each rebind. show() leaves it untouched, so a
 * caller can preselect a row with setCurrentIndex, and a tapped row stays marked when the same
 * dialog is shown again.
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
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import java.util.List;

public class SingleChoiceDialog extends BaseDialog {

    private View mView;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private RecyclerView mRlv;
    private String mTitle;
    private RCommonAdapter<String> mAdapter;
    /**
     * Integer.MAX_VALUE matches no row, so nothing is marked until setCurrentIndex or a tap sets a
     * real index.
     */
    private int currentIndex = Integer.MAX_VALUE;
    private List<String> mList;
    OnChoiceClickListener onChoiceClickListener;

    /**
     * Works only after setData has created mAdapter, which happens only in the three-argument
     * constructor.
     */
    public void setmList(List<String> mList) {
        this.mList = mList;
        mAdapter.updateList(mList);
    }

    public SingleChoiceDialog(Context context) {
        super(context);
    }

    public SingleChoiceDialog(Context context, String title,List<String> list) {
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

    protected SingleChoiceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * Zero-based, and read when rows are bound after this call: setCurrentIndex(1) before show()
     * marks the second row. An index outside the list marks no row.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public OnChoiceClickListener getOnChoiceClickListener() {
        return onChoiceClickListener;
    }

    public void setOnChoiceClickListener(OnChoiceClickListener onChoiceClickListener) {
        this.onChoiceClickListener = onChoiceClickListener;
    }

    private void setData() {
        mTvTitle.setText(mTitle);
        mAdapter = new RCommonAdapter<String>(context,R.layout.item_loan_use,mList) {
            @Override
            public void convert(RCommonViewHolder holder, final String s, final int position) {
                View convertView = holder.getConvertView();
                ImageView ivUse = (ImageView) holder.getView(R.id.iv_loan_user);
                TextView tvContent = (TextView) holder.getView(R.id.tv_loan_use);
                // Read from the adapter's mDatas and kept final, so the click handler reports this
                // exact string together with its position.
                final String content = mDatas.get(position);
                tvContent.setText(content);
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is stored and the rows refreshed before the listener runs, and
                        // then the dialog closes. A tap on row 0 calls onChoiceClick(content, 0).
                        currentIndex = position;
                        notifyDataSetChanged();
                        if(onChoiceClickListener!=null){
                            onChoiceClickListener.onChoiceClick(content,position);
                        }
                        dismiss();
                    }
                });
                // Set in both branches because a recycled row may still carry the selected state
                // of the row it showed before.
                if(position==currentIndex){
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
        super.show();
    }

    public void setDialogTitle(String title){
        mTitle = title;
        mTvTitle.setText(mTitle);
    }

     /**
      * content is the tapped string and position is its zero-based index in the list.
      */
     public interface OnChoiceClickListener{
        public void onChoiceClick(String content,int position);
    }

}
