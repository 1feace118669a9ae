/*
 * Binds loan product rows through RCommonAdapter's convert callback. Each row shows the name, two
 * description texts and the maximum amount. A tap on the row reports its position to
 * OnChoiceProductListener.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;

import com.jakewharton.rxbinding2.view.RxView;

import java.text.DecimalFormat;
import java.util.List;

public class ProductPickAdapter extends RCommonAdapter<ProductBean> {

    private     OnChoiceProductListener onChoiceProductListener;

    public void setOnChoiceProductListener(OnChoiceProductListener onChoiceProductListener) {
        this.onChoiceProductListener = onChoiceProductListener;
    }

    public ProductPickAdapter(Context mContext, int mLayoutId, List<ProductBean> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    @Override
    public void convert(RCommonViewHolder holder, ProductBean productBean, int position) {

        TextView tvLoanName = holder.getView(R.id.tv_product_name);
        TextView tvLoanAmount = holder.getView(R.id.tv_loan_amount);
        TextView tvLoanConditon = holder.getView(R.id.tv_apply_condition);
        // The view ids and getters pair crosswise: tv_apply_feature receives getApplyDesc and
        // tv_apply_condition receives getFeatureDesc.
        TextView tvLoanAdvance = holder.getView(R.id.tv_apply_feature);

        tvLoanName.setText(productBean.getProductName());
        tvLoanAdvance.setText(productBean.getApplyDesc());
        // In units of 10000 with up to two decimals: 150000 shows as 15万 and 8000 as 0.8万.
        tvLoanAmount.setText(new DecimalFormat("0.##").format(productBean.getAmountMax() / 10000.0) + "万");
        tvLoanConditon.setText(productBean.getFeatureDesc());

        // RxBinding emits one event per click on the row view; the reported position is the one
        // passed to convert for this bind.
        RxView.clicks(holder.getConvertView()).subscribe((ev -> {
            if (onChoiceProductListener != null) {
                onChoiceProductListener.onChoiceProduct(position);
            }
        }));
    }

    public interface OnChoiceProductListener {
        void onChoiceProduct(Integer position);
    }
}
