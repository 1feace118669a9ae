/*
 * Fills each bound-card row from a BankInfo and forwards a tap on the whole row to whoever
 * registered an OnBankClickListener.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.view.View;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;

import java.util.List;

/**
 * The user's bound cards: bank name and card number per row; a tap reports the card.
 */
public class BankAdapter extends RCommonAdapter<BankInfo> {

    public interface OnBankClickListener {
        void onBankClick(BankInfo bankInfo);
    }

    private OnBankClickListener onBankClickListener;

    public void setOnBankClickListener(OnBankClickListener onBankClickListener) {
        this.onBankClickListener = onBankClickListener;
    }

    public BankAdapter(Context mContext, int mLayoutId, List<BankInfo> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(RCommonViewHolder holder, final BankInfo bankInfo, int position) {
        holder.setText(R.id.tv_bank_name, bankInfo.getOpenBankName());
        holder.setText(R.id.tv_bank_card, bankInfo.getBankCardNbr());
        // A new listener is set on every bind, so a recycled row always reports the card it
        // currently shows, not an earlier one.
        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at tap time, so a listener set after binding still works; with
                // none set, taps do nothing.
                if (onBankClickListener != null) {
                    onBankClickListener.onBankClick(bankInfo);
                }
            }
        });
    }
}
