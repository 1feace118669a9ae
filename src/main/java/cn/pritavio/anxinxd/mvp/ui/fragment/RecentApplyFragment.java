/*
 * Shows the user's latest loan application and the actions its status allows. The first load,
 * pull-to-refresh and two event-bus tags each ask RecentApplyPresenter to query the order. The
 * presenter then calls back onOrderSuccess, which reads the stored order, fills the labels and
 * sets the left and right action buttons by status code, or onNoOrder, which hands control to the
 * host activity. When neither action applies, a loan-status query follows, and onLoanStatus
 * decides whether the borrow button shows. The host activity must implement OnCancelListener,
 * which is checked at attach time.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.app.utils.TextFormatUtil;
import cn.pritavio.anxinxd.di.component.DaggerRecentApplyComponent;
import cn.pritavio.anxinxd.di.module.RecentApplyModule;
import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.presenter.RecentApplyPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class RecentApplyFragment extends AppFragment<RecentApplyPresenter> implements RecentApplyContract.View {


    @BindView(R.id.recent_more)
    AppListCellView recentMore;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_apply_state)
    TextView tvApplyState;
    @BindView(R.id.tv_apply_amount)
    TextView tvApplyAmount;
    @BindView(R.id.tv_apply_term)
    TextView tvApplyTerm;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_apply_todo)
    LinearLayout llApplyTodo;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.money_max_tv)
    TextView moneyMaxTv;
    @BindView(R.id.borrow_bt)
    Button borrowBt;


    Unbinder unbinder;

    /**
     * Confirm dialog for cancelling an application, shared by status codes 0 through 10 and
     * created on the first click.
     */
    private TextTipDialog tipDialog;
    /**
     * Separate confirm dialog for cancelling a signing, used only for status 14.
     */
    private TextTipDialog cancelDialog;

    /**
     * The host activity, cast in onAttach; onNoOrder notifies it.
     */
    private OnCancelListener onCancelListener;

    public static RecentApplyFragment newInstance() {
        RecentApplyFragment fragment = new RecentApplyFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the DI graph with a module that wraps this fragment as the view, then injects
        // mPresenter, which initData and every callback below rely on.
        DaggerRecentApplyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .recentApplyModule(new RecentApplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recent_apply1, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRefresh();

        // Passes true, as the two event-bus handlers also do; only pull-to-refresh passes false.
        mPresenter.queryRecentInfo(true);

        // Opens the full application history through an ARouter path, whatever the current order
        // state.
        RxView.clicks(recentMore)
                .subscribe(event -> ARouter.getInstance().build("/app/applyRecord").navigation());

        // The click goes straight to the presenter; onLoanStatus decides whether this button is
        // visible at all.
        RxView.clicks(borrowBt)
                .subscribe(event -> mPresenter.loanNow());

    }

    private void initRefresh() {
        // Tints the refresh spinner with the app theme color.
        swipeRefresh.setColorSchemeColors(getResources().getColor(R.color.themeColor));
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mPresenter.queryRecentInfo(false);

            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if the message is null, before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onOrderSuccess() {

        // Stops the refresh spinner whether or not this load came from a pull.
        swipeRefresh.setRefreshing(false);

        // The order is read from the presenter, not passed in, so the presenter must store it
        // before calling back here.
        OrderInfo orderInfo = mPresenter.getOrderInfo();

        // The amount arrives as a string and is parsed to float and formatted; when it is null,
        // the label keeps whatever text it had before.
        if (orderInfo.getOrderAmount() != null) {
            tvApplyAmount.setText(TextFormatUtil.moneyFormat(Float.valueOf(orderInfo.getOrderAmount())));
        }
        tvApplyTime.setText(orderInfo.getApplyDate());
        tvApplyTerm.setText(orderInfo.getTerm() + "期");
        tvApplyState.setText(orderInfo.getStatus());

        // Captured by the click lambdas below, so each subscription acts on the order that was
        // shown when it was made.
        final String orderCode = orderInfo.getOrderCode();

        int stateCode = orderInfo.getStatusCode();
        // One bundle carries orderCode to every right-button destination; the checkSign click also
        // adds signSuccess to it.
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderInfo.getOrderCode());

        // Left button: codes 0 through 10 offer cancelling the application, 14 offers cancelling
        // the signing, and any other code hides it; for example, status 12 hides it.
        switch (stateCode) {

            case 0:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消申请");
                RxView.clicks(tvLeft).subscribe(event -> {

                    // The dialog is built lazily and reused. Each click sets its listener to the
                    // orderCode of the order now shown.
                    if (tipDialog == null) {
                        tipDialog = new TextTipDialog(getContext(), true);
                        tipDialog.setTitle("提示");
                        tipDialog.setContent("确定取消申请？");
                    }
                    tipDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.cancelOrder(orderCode);
                        }
                    });
                    tipDialog.show();
                });

                break;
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
                RxView.clicks(tvLeft)
                        .subscribe(event -> {

                            if (tipDialog == null) {
                                tipDialog = new TextTipDialog(getContext(), true);
                                tipDialog.setTitle("提示");
                                tipDialog.setContent("确定取消申请？");
                            }
                            tipDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.cancelOrder(orderCode);
                                }
                            });
                            tipDialog.show();
                        });

                break;
            case 14:
                tvLeft.setVisibility(View.VISIBLE);
                tvLeft.setText("取消签约");

                RxView.clicks(tvLeft).subscribe(event -> {
                    if (cancelDialog == null) {
                        cancelDialog = new TextTipDialog(getContext(), true);
                        cancelDialog.setTitle("提示");
                        cancelDialog.setContent("确定取消签约？");
                    }
                    // Same lazy-build-and-rebind pattern as tipDialog, but confirming calls
                    // cancelSign.
                    cancelDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.cancelSign(orderCode);
                        }
                    });
                    cancelDialog.show();


                });


                break;
            default:
                tvLeft.setVisibility(View.GONE);
                break;
        }

        // Right button: 0 resumes the info form, 3 and 10 reopen the same form for revision, 6
        // books a signing, 7 and 8 view the booking, and 14 goes to identity auth; 1, 2, 4, 5, 9
        // and unlisted codes hide it.
        switch (stateCode) {
            case 0:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("继续申请");
                RxView.clicks(tvRight).subscribe(event -> {


                    ARouter.getInstance().build("/app/completeInfo").with(bundle).navigation();

                });
                break;
            case 1:
            case 2:
            case 4:
            case 5:
            case 9:
                tvRight.setVisibility(View.GONE);
                break;
            case 3:
            case 10:

                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("退回修改");
                RxView.clicks(tvRight)
                        .subscribe(event -> {


                            ARouter.getInstance().build("/app/completeInfo").with(bundle).navigation();
                        });
                break;
            case 6:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("预约面签");
                RxView.clicks(tvRight)
                        .subscribe(event -> {

                            ARouter.getInstance().build("/app/preSign").with(bundle).navigation();
                        });
                break;
            case 8:
            case 7:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("查看预约");
                RxView.clicks(tvRight)
                        .subscribe(event -> {

                            // True only for status 8, so the checkSign screen learns whether the
                            // code was 8 rather than 7.
                            bundle.putBoolean("signSuccess", stateCode == 8);
                            ARouter.getInstance().build("/app/checkSign").with(bundle).navigation();
                        });
                break;
            case 14:
                tvRight.setVisibility(View.VISIBLE);
                tvRight.setText("立即签约");
                RxView.clicks(tvRight)
                        .subscribe(event -> {

                            ARouter.getInstance().build("/app/toAuthIdentity").with(bundle).navigation();

                        });
                break;
            default:
                tvRight.setVisibility(View.GONE);
                break;

        }

        // Loan status is queried only when both actions are hidden; status 2 keeps the left button
        // and skips it, while status 11 hides both and triggers the query, answered in
        // onLoanStatus.
        if (tvRight.getVisibility() == View.GONE && tvLeft.getVisibility() == View.GONE) {
            mPresenter.queryLoanStatus();
        }
    }

    @Override
    public void onNoOrder() {

        // Stops the spinner, then lets the host activity react to there being no order.
        swipeRefresh.setRefreshing(false);

        onCancelListener.onCancelOrder();
    }

    @Override
    public void onLoanStatus() {

        // The borrow button shows only when the status equals 1; any other value hides it.
        Integer loanStauts = mPresenter.getLoanStatus();

        borrowBt.setVisibility(loanStauts == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        /** 当Fragment与Activity发生关联时此方法回调 */
        try {

            // Fails at attach, with a message naming the activity, if the host does not implement
            // OnCancelListener; otherwise the failure would come later, in onNoOrder.
            onCancelListener = (OnCancelListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement RecentApplyFragment.OnCancelListener");
        }

    }

    /**
     * Event-bus handler: a post tagged UpdateOrder reloads the order with the same flag as the
     * first load.
     */
    @Subscriber(tag = "UpdateOrder")
    public void onUpdateOrder(UpdateOrderTag tag) {

        mPresenter.queryRecentInfo(true);
    }

    /**
     * Same reload for the UpdateRecentOrder tag, so either tag refreshes this screen.
     */
    @Subscriber(tag = "UpdateRecentOrder")
    public void onRecentOrder(UpdateOrderTag tag) {

        mPresenter.queryRecentInfo(true);
    }

    /**
     * Callback to the host activity, fired by onNoOrder when the query finds no order.
     */
    public interface OnCancelListener {
        void onCancelOrder();
    }
}
