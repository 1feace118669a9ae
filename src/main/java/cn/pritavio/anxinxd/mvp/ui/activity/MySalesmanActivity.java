/*
 * Shows the salesman assigned to the user, lets the user phone that salesman after a confirmation
 * dialog, and starts the change-salesman flow. The presenter owns all data: initData asks it to
 * load the salesman, and onLoadSuccess reads the bean it holds, so that bean must be filled before
 * the callback runs. The change button asks the presenter for the loan status, and onStatus
 * branches on the value it then holds. A "querySales" event-bus post reloads the salesman at any
 * time.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.utils.third.PhoneUtils;
import cn.pritavio.anxinxd.di.component.DaggerMySalesmanComponent;
import cn.pritavio.anxinxd.di.module.MySalesmanModule;
import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.presenter.MySalesmanPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

/**
 * 描    述:为安心办配置的业务员
 */

@Route(path = "/app/mySalesman")
public class MySalesmanActivity extends AppActivity<MySalesmanPresenter> implements MySalesmanContract.View {

    @BindView(R.id.tv_salesman_name)
    TextView mTvSalesmanName;
    @BindView(R.id.tv_job_number)
    TextView mTvJobNumber;
    @BindView(R.id.tv_contact_salesman)
    TextView mTvContactSalesman;
    @BindView(R.id.tv_change_salesman)
    TextView mTvChangeSalesman;

    /**
     * Built on the first tap of the contact button and reused after that. Its confirm listener
     * reads the presenter's bean when confirm is pressed, so a reload between taps dials the newer
     * phone number.
     */
    private TextTipDialog dialDialog;
    /**
     * Built on the first status-0 result and reused after that.
     */
    private TextTipDialog mTipDialog;


    /**
     * Dagger builds the presenter with this activity as its view through the module. mPresenter is
     * used in initData, so this injection must happen first.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMySalesmanComponent
                .builder()
                .appComponent(appComponent)
                .mySalesmanModule(new MySalesmanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_my_salesman;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mPresenter.loadSales();
        // Each tap only asks the presenter for the loan status. The decision about what to show is
        // made in onStatus.
        RxView.clicks(mTvChangeSalesman).subscribe(o -> mPresenter.queryLoanStatus());
        RxView.clicks(mTvContactSalesman).subscribe(o -> {
            // Any exception from building or showing the dialog is printed and swallowed here.
            // Without the catch it would reach a subscription that has no error handler.
            try {
                if (dialDialog == null) {
                    dialDialog = new TextTipDialog(this,true);
                    dialDialog.setTitle("拨打电话");
                    dialDialog.setContent("确定拨打业务员电话?");
                    dialDialog.setOnConfirmListener(() -> {
                        // The bean stays null until a load succeeds, so confirming before then
                        // does nothing.
                        if (mPresenter.getSalesManBean() != null) {
                            PhoneUtils.dial(mPresenter.getSalesManBean().getPhone());
                        }
                    });
                }
                dialDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here, before the snackbar is built.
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
        finish();
    }

    /**
     * 加载业务员信息
     */
    @Override
    public void onLoadSuccess() {
        // Assumes the presenter's bean is non-null, which holds once a load has succeeded.
        mTvSalesmanName.setText(mPresenter.getSalesManBean().getEmpName());
        mTvJobNumber.setText("工号：" + mPresenter.getSalesManBean().getEmpCode());
    }

    /**
     * 更换业务员
     */
    @Override
    public void onStatus() {
        // Status 0 means an order is still being applied for or approved, so only the tip is
        // shown. Status 1 opens the associate-sales screen with changeSales=true. Any other value
        // does nothing.
        switch (mPresenter.getLoanStauts()) {
            case 0:
                if (mTipDialog == null) {
                    mTipDialog = new TextTipDialog(this,false);
                    mTipDialog.setTitle("提示");
                    mTipDialog.setContent("当前正有正在申请或审批的订单，请完成订单或取消订单后再更换业务员");
                }
                mTipDialog.show();
                break;
            case 1:
                Bundle bundle = new Bundle();
                bundle.putBoolean("changeSales",true);
                ARouter.getInstance().build("/app/associateSales").with(bundle).navigation();
                break;
        }

    }

    /**
     * Reloads the salesman whenever an event tagged "querySales" is posted. The String payload is
     * ignored.
     */
    @Subscriber(tag = "querySales")
    public void querySales(String tag) {
        mPresenter.loadSales();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes at once and consumes the key. Every other key goes to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            killMyself();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
