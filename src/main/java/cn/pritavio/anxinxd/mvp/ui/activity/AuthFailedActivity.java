/*
 * Dead-end screen shown after a failed authentication, with a single way forward. The
 * re-authenticate button routes to "/app/userAuth" and then finishes this activity, so pressing
 * back on that screen does not return here. The presenter is injected through the component but
 * initData never calls it, and the title view is bound but not touched. The remaining contract
 * methods forward to the base loading dialog, the ArmsUtils snackbar and ArmsUtils activity start.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerAuthFailedComponent;
import cn.pritavio.anxinxd.di.module.AuthFailedModule;
import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;
import cn.pritavio.anxinxd.mvp.presenter.AuthFailedPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 认证失败. The re-authenticate button opens the identity authentication again and closes this
 * screen.
 */
@Route(path = "/app/authFailed")
public class AuthFailedActivity extends AppActivity<AuthFailedPresenter> implements AuthFailedContract.View {

    @BindView(R.id.title_auth_failed)
    CustomTitle mtitleAuthFailed;
    @BindView(R.id.btn_reauth)
    Button mBtnReauth;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthFailedComponent
                .builder()
                .appComponent(appComponent)
                .authFailedModule(new AuthFailedModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_failed;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // RxView delivers clicks on the main thread. The next screen is launched while this
        // activity is still alive, and finish comes after.
        RxView.clicks(mBtnReauth).subscribe(ev -> {
            // The path string must exactly match the @Route declared on the target activity.
            ARouter.getInstance().build("/app/userAuth").navigation();
            killMyself();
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
        // A null message throws before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent is rejected before ArmsUtils starts it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
