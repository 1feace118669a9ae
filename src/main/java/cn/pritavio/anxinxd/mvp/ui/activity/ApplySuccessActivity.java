/*
 * Confirmation screen shown after an application is submitted. It keeps no state and has one
 * button that finishes it. The presenter is injected but never called in initData. The contract's
 * loading, message and launch calls go to the base activity's dialog and to ArmsUtils.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerApplySuccessComponent;
import cn.pritavio.anxinxd.di.module.ApplySuccessModule;
import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;
import cn.pritavio.anxinxd.mvp.presenter.ApplySuccessPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 申请已提交. Opened once an order is submitted; confirm returns to the screen below.
 */
@Route(path = "/app/applySuccess")
public class ApplySuccessActivity extends AppActivity<ApplySuccessPresenter> implements ApplySuccessContract.View {

    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that holds this view, then injects the presenter
        // field.
        DaggerApplySuccessComponent
                .builder()
                .appComponent(appComponent)
                .applySuccessModule(new ApplySuccessModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_success;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // No result is set, so a caller that started this screen for a result gets
        // RESULT_CANCELED.
        RxView.clicks(btnConfirm).subscribe(ev -> killMyself());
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
        // A null message throws here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected the same way before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
