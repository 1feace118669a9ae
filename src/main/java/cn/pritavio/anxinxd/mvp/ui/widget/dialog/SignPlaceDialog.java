/*
 * Shows a titled, full-screen list of SignPlace entries and returns the tapped entry through
 * OnChoiceClickListener. Each row shows an organisation's name, phone and address. The
 * three-argument constructor sizes the window, inflates the shared single-choice layout, and runs
 * setUpView, setListener and setData in that order, since each needs what the previous one
 * created. A row tap records its index, refreshes the list, notifies the listener and closes the
 * dialog. The title-bar left view closes the dialog without a choice. setmList and setDialogTitle
 * can replace the data or the title after construction.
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
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;
import cn.pritavio.anxinxd.mvp.ui.adapter.DividerItemDecoration;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import java.util.List;

public class SignPlaceDialog extends BaseDialog {

    private View mView;
    private TextView mTvLeft;
    private TextView mTvTitle;
    private RecyclerView mRlv;
    private String mTitle;
    private RCommonAdapter<SignPlace> mAdapter;
    /**
     * Integer.MAX_VALUE is a sentinel that no row index can equal, meaning nothing has been
     * picked. show() puts it back each time the dialog opens.
     */
    private int mPosition = Integer.MAX_VALUE;
    private List<SignPlace> mList;
    OnChoiceClickListener onChoiceClickListener;

    public List<SignPlace> getmList() {
        return mList;
    }

    /**
     * Usable only after the three-argument constructor, because mAdapter is created in setData and
     * stays null with the other constructors.
     */
    public void setmList(List<SignPlace> mList) {
        this.mList = mList;
        mAdapter.updateList(mList);
    }

    public SignPlaceDialog(Context context) {
        super(context);
    }

    /**
     * The list is handed to the adapter unchanged. Setup exceptions are printed and swallowed, so
     * a failed inflate leaves the dialog without its views.
     */
    public SignPlaceDialog(Context context, String title,List<SignPlace> list) {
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

    protected SignPlaceDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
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
        // Rows use item_point_place. The adapter is built here and nowhere else, which is why
        // setmList depends on this method having run.
        mAdapter = new RCommonAdapter<SignPlace>(context,R.layout.item_point_place,mList) {
            @Override
            public void convert(RCommonViewHolder holder, final SignPlace signPlace, final int position) {
                View convertView = holder.getConvertView();
                TextView tvBank = (TextView) holder.getView(R.id.tv_place_bank);
                TextView tvNumber = (TextView) holder.getView(R.id.tv_place_number);
                TextView tvDetail = (TextView) holder.getView(R.id.tv_place_detail);
                // Reads the entry from the adapter's mDatas at the bound position and keeps it
                // final, so the click handler below reports that same entry.
                final SignPlace s = mDatas.get(position);
                tvBank.setText(s.getOrgName());
                tvNumber.setText(s.getOrgPhone());
                tvDetail.setText(s.getOrgAddress());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is: record the index, refresh the rows, notify the listener,
                        // then dismiss. This means the listener runs while the dialog is still
                        // showing.
                        mPosition = position;
                        notifyDataSetChanged();
                        if(onChoiceClickListener!=null){
                            onChoiceClickListener.onChoiceClick(s);
                        }
                        dismiss();
                    }
                });
            }
        };
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false);
        mRlv.setLayoutManager(linearLayoutManager);
        mRlv.addItemDecoration(new DividerItemDecoration(context,LinearLayoutManager.VERTICAL,0));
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
        // Clearing the choice on every show means a reopened dialog starts with nothing picked.
        mPosition=Integer.MAX_VALUE;
        super.show();
    }

    /**
     * Needs setUpView to have run, because it writes straight to mTvTitle.
     */
    public void setDialogTitle(String title){
        mTitle = title;
        mTvTitle.setText(mTitle);
    }

     public interface OnChoiceClickListener{
        public void onChoiceClick(SignPlace s);
    }

}
