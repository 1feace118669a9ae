/*
 * Binds one loan order row: it fills in the time, status, amount and term, then chooses the left
 * and right action buttons from the order's status code. The left button reports a cancellation to
 * the OnCancelOrderListener set by the host. The right button opens another screen through
 * ARouter, with the order code in a Bundle. Two flags record whether each button stayed visible,
 * so the action bar can be hidden when neither is.
 */
package cn.pritavio.anxinxd.mvp.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.utils.TextFormatUtil;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;

import java.util.List;

public class RecordAdapter extends RCommonAdapter<OrderInfo> {

    /**
     * Callbacks for the left button: onCancelOrder for status codes 0 to 10 and onCancelSign for
     * 14. Both receive the order code and the row position as it was at bind time.
     */
    public interface OnCancelOrderListener{
        void onCancelOrder(String code, int position);
        void onCancelSign(String code, int position);
    }

    private OnCancelOrderListener onCancleOrderListener;
    public void setOnCancleOrderListener(OnCancelOrderListener onCancleOrderListener){
        this.onCancleOrderListener = onCancleOrderListener;
    }

    public RecordAdapter(Context mContext, int mLayoutId, List<OrderInfo> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }
    @Override
    public void convert(RCommonViewHolder holder, OrderInfo recordBean, int position) {
        TextView tvTime = (TextView) holder.getView(R.id.tv_apply_time);
        TextView tvStatus = (TextView) holder.getView(R.id.tv_apply_state);
        TextView tvAmount = (TextView) holder.getView(R.id.tv_apply_amount);
        TextView tvCycle = (TextView) holder.getView(R.id.tv_apply_limit);
        TextView tvLeft = (TextView) holder.getView(R.id.tv_left);
        LinearLayout linearLayout = (LinearLayout) holder.getView(R.id.ll_apply_todo);
        TextView tvRight = (TextView) holder.getView(R.id.tv_right);

        // Captured by the click handlers below, which run later, after binding has finished.
        final String orderCode = recordBean.getOrderCode();

        tvAmount.setText(TextFormatUtil.moneyFormat(Float.valueOf(recordBean.getOrderAmount()).floatValue()));
        tvStatus.setText(recordBean.getStatus());
        tvCycle.setText(recordBean.getTerm() + "期");
        tvTime.setText(recordBean.getApplyDate());
        boolean showLeft = true;
        boolean showRight = true;
        final int statusCode = recordBean.getStatusCode();
        // Codes 0 to 10 show a cancel-application button and 14 shows a cancel-signing button; any
        // other code hides the left button and clears showLeft.
        switch (statusCode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消申请");
                // The listener field is read when the click happens, not when the row is bound, so
                // a listener set after binding is still called.
                RxView.clicks(tvLeft).subscribe(ev->{
                    if(onCancleOrderListener != null) {
                        onCancleOrderListener.onCancelOrder(orderCode, position);
                    }
                });
                break;
            case 14:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消签约");
                RxView.clicks(tvLeft).subscribe(ev->{
                    if(onCancleOrderListener != null){
                        onCancleOrderListener.onCancelSign(orderCode, position);
                    }
                });
                break;
            default:
                tvLeft.setVisibility(View.GONE);
                showLeft = false;
                break;
        }

        // Right button by status: 0 continues the application and 3 or 10 return it for changes,
        // both on /app/completeInfo; 6 books the signing on /app/preSign; 7 and 8 view the booking
        // on /app/checkSign; 14 starts signing through /app/toAuthIdentity. Example: status 5
        // keeps the left cancel button but hides this one.
        switch (statusCode) {
            case 0:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("继续申请");
                RxView.clicks(tvRight)
                        .subscribe(ev -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderCode",orderCode);
                            ARouter.getInstance().build("/app/completeInfo").with(bundle).navigation();
                        });
                break;
            case 3:
            case 10:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("退回修改");
                RxView.clicks(tvRight)
                        .subscribe(ev -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderCode",orderCode);
                            ARouter.getInstance().build("/app/completeInfo").with(bundle).navigation();
                        });
                break;
            case 6:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("预约面签");
                RxView.clicks(tvRight)
                        .subscribe(ev -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderCode",orderCode);
                            ARouter.getInstance().build("/app/preSign").with(bundle).navigation();
                        });
                break;
            case 7:
            case 8:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("查看预约");
                RxView.clicks(tvRight)
                        .subscribe(ev -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderCode",orderCode);
                            // True only for status 8, so codes 7 and 8 open the same screen in two
                            // different states.
                            bundle.putBoolean("signSuccess", statusCode == 8);
                            ARouter.getInstance().build("/app/checkSign").with(bundle).navigation();
                        });
                break;
            case 14:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("立即签约");
                RxView.clicks(tvRight)
                        .subscribe(ev -> {
                            Bundle bundle = new Bundle();
                            bundle.putString("orderCode",orderCode);
                            ARouter.getInstance().build("/app/toAuthIdentity").with(bundle).navigation();
                        });
                break;
            default:
                tvRight.setVisibility(View.GONE);
                showRight = false;
                break;
        }
        // Example: status 12 reaches both default branches, so the whole action bar is removed
        // instead of leaving an empty strip.
        if(!showLeft && !showRight){
            linearLayout.setVisibility(View.GONE);
        } else {
            // recycled holders may still have the bar hidden
            linearLayout.setVisibility(View.VISIBLE);
        }
    }
}
