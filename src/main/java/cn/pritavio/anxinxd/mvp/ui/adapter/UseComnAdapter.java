/*
 * Single-choice list of strings: each row shows its text and an image whose selected state marks
 * the chosen row. Tapping a row stores its index in mposition, hands the row's text to
 * OnUseClickListener and redraws every row, so only that row shows as selected.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;

import java.util.List;

public class UseComnAdapter extends RCommonAdapter<String> {

    public interface OnUseClickListener{
        void onUseClick(String item);
    }
    private OnUseClickListener onUseClickListener;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int mposition;

    public OnUseClickListener getOnUseClickListener() {
        return onUseClickListener;
    }

    public void setOnUseClickListener(OnUseClickListener onUseClickListener) {
        this.onUseClickListener = onUseClickListener;
    }

    public UseComnAdapter(Context mContext, int mLayoutId, List<String> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    /**
     * Uses the item_loan_use layout, which must contain the iv_loan_user and tv_loan_use views
     * that convert reads.
     */
    public UseComnAdapter(Context mContext, List<String> mDatas) {
        super(mContext, R.layout.item_loan_use, mDatas);
    }

    @Override
    public void convert(RCommonViewHolder holder, String item, int position) {
        final View convertView = holder.getConvertView();
        ImageView imageView= (ImageView) holder.getView(R.id.iv_loan_user);
        TextView tvContent = (TextView) holder.getView(R.id.tv_loan_use);
        tvContent.setText(mDatas.get(position));

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mposition = position;
                if (onUseClickListener != null) {
                    onUseClickListener.onUseClick(mDatas.get(mposition));
                }
                // A full refresh is needed so the previously selected row is also rebound and
                // cleared; for example, tapping row 2 after row 0 rebinds both rows.
                notifyDataSetChanged();
            }
        });
        if (position == mposition) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }

    }
}
