/*
 * Full-screen dialog that lists metadata items by name for a single choice, built on the shared
 * single-choice layout in the same way as the bank account picker. Tapping a row stores its index,
 * refreshes the rows, reports the item and index through OnChoiceClickListener and dismisses. show
 * does not reset the index, so the last pick stays marked when the dialog reopens. setCurrentIndex
 * lets callers preselect a row.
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
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonAdapter;
import cn.pritavio.anxinxd.mvp.ui.adapter.RCommonViewHolder;

import java.util.List;

public class PickDictionaryDialog extends BaseDialog {


    private TextView mTvTitle;
    private TextView mTvLeft;
    private RecyclerView mRlv;
    private View mView;
    private List<AXMetaDataItem> mList;
    private String mTitle;
    /**
     * Integer.MAX_VALUE matches no row, so nothing is marked until a tap or a call to
     * setCurrentIndex.
     */
    private int currentIndex = Integer.MAX_VALUE;

    /**
     * Needs the full constructor, because mAdapter is only created in setData.
     */
    public void setmList(List<AXMetaDataItem> mList) {
        this.mList = mList;
        mAdapter.updateList(mList);
    }

    private RCommonAdapter<AXMetaDataItem> mAdapter;

    public PickDictionaryDialog(Context context) {
        super(context);
    }

    public PickDictionaryDialog(Context context, String title, List<AXMetaDataItem> list) {
        super(context, R.style.dialog_tip);
        this.context = context;
        this.mTitle = title;
        this.mList = list;
        setCanceledOnTouchOutside(false);
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // With MATCH_PARENT on both sides and centre gravity, the dialog fills the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        // The feature request must come before setContentView, and setData relies on the views
        // bound in setUpView. Any failure is only printed.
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

    protected PickDictionaryDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * No refresh is triggered here, so rows already drawn keep their old state until they are
     * bound again.
     */
    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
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
        // The same item layout as the bank picker is reused here, showing the item name and a
        // selectable icon.
        mAdapter = new RCommonAdapter<AXMetaDataItem>(context, R.layout.item_loan_use, mList) {
            @Override
            public void convert(final RCommonViewHolder holder, final AXMetaDataItem item, final int position) {
                View convertView = holder.getConvertView();
                ImageView imageView = (ImageView) holder.getView(R.id.iv_loan_user);
                TextView tvContent = (TextView) holder.getView(R.id.tv_loan_use);
                tvContent.setText(item.getName());
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is kept after dismiss, so reopening shows this item as
                        // selected; the listener also receives the index.
                        currentIndex = position;
                        notifyDataSetChanged();
                        if (onChoiceClickListener != null) {
                            onChoiceClickListener.onChoiceClick(item,position);
                        }
                        dismiss();

                    }
                });
                // Both branches set the state because a recycled row view may keep an earlier
                // selection.
                if (position == currentIndex) {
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
        // Unlike show in the bank dialog, this does not reset currentIndex.
        super.show();
    }

    /**
     * Requires setUpView to have bound mTvTitle.
     */
    public void setDialogTitle(String title) {
        mTitle = title;
        mTvTitle.setText(mTitle);
    }

    public void updateList(List<AXMetaDataItem> list) {
        mList = list;
        mAdapter.updateList(mList);
    }

    public interface OnChoiceClickListener {
        /**
         * position is the adapter index of item, the same kind of value that setCurrentIndex
         * takes.
         */
        void onChoiceClick(AXMetaDataItem item, int position);
    }

}
