package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerUserAuthComponent;
import cn.pritavio.anxinxd.di.module.UserAuthModule;
import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.presenter.UserAuthPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;

/**
 * 实名认证: the ID-card and liveness SDK licences are checked first; a refused licence closes the
 * screen. The ID-card and face captures of those SDKs come after that check.
 */
@Route(path = "/app/userAuth")
public class UserAuthActivity extends AppActivity<UserAuthPresenter> implements UserAuthContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserAuthComponent
                .builder()
                .appComponent(appComponent)
                .userAuthModule(new UserAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // isLoan: opened from the loan flow, which goes on to the base info once verified.
        mPresenter.setLoan(getIntent().getBooleanExtra("isLoan", false));
        mPresenter.sdkOnlineAuth();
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
     * Verified: the user center refreshes its state and the loan flow goes on.
     */
    @Override
    public void onIsApprovedSuccess() {
        EventBus.getDefault().post("", "userAuth");
        if (mPresenter.isLoan()) {
            ARouter.getInstance().build("/app/baseInfo").navigation();
        }
        killMyself();
    }

    @Override
    public void onIsApprovedFailed() {
        toAuthFailed();
    }

    /**
     * The next step is the liveness SDK's capture.
     */
    @Override
    public void onOrcSuccess(OCRBean data) {
    }

    @Override
    public void onFaceSuccess() {
        mPresenter.isIdApproved();
    }

    @Override
    public void onFaceFailed() {
        toAuthFailed();
    }

    /**
     * The next step is the liveness SDK's capture.
     */
    @Override
    public void onHeadSuccess() {
    }

    private void toAuthFailed() {
        ARouter.getInstance().build("/app/authFailed").navigation();
        killMyself();
    }
}
