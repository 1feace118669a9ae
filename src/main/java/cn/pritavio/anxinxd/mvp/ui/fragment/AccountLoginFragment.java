/*
 * Shows an account-and-password login form and wires it to AccountLoginPresenter through Rx
 * streams. Each edit of the mobile and password fields is pushed to the presenter. Clicks on the
 * login button and the eye icon call the presenter, and the forgot-password link navigates through
 * ARouter. The presenter answers on two streams, one for password visibility and one for whether
 * login is enabled, and the fragment renders both on the main thread. initData sets up every
 * subscription and only then calls init on the presenter.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.AccountLoginPresenter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * View side of LoginContract: the loading, message and launch callbacks below are how the
 * presenter reaches the UI.
 */
public class AccountLoginFragment extends AppFragment<AccountLoginPresenter> implements LoginContract.View {

    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.password_toggle)
    ImageView passwordToggle;
    @BindView(R.id.login_bt)
    TextView loginBt;
    @BindView(R.id.forget_password_bt)
    TextView forgetPasswordBt;

    public AccountLoginFragment() {

    }

    /**
     * Takes no arguments, so the fragment carries no argument Bundle.
     */
    public static AccountLoginFragment newInstance() {
        AccountLoginFragment fragment = new AccountLoginFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the login component with this fragment passed into LoginModule as the view, then
        // injects mPresenter; initData dereferences mPresenter, so this injection has to come
        // first.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host attaches the returned view itself;
        // passing container still lets its layout params apply.
        return inflater.inflate(R.layout.fragment_account_login, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Every click is forwarded with no throttling, so two quick taps call doLogin twice.
        RxView.clicks(loginBt)
                .subscribe(value -> mPresenter.doLogin());
        RxView.clicks(passwordToggle)
                .subscribe(value -> mPresenter.passwordVisibleToggle());
        RxView.clicks(forgetPasswordBt)
                .subscribe(value -> ARouter.getInstance().build("/app/forgetPassword").navigation());

        // RxBinding's textChanges emits the current text as soon as it is subscribed, so the
        // presenter receives the starting username and password, possibly empty, before init runs.
        RxTextView.textChanges(mobileEt)
                .subscribe(charSequence -> mPresenter.setUserName(charSequence.toString()));
        RxTextView.textChanges(inputEt)
                .subscribe(charSequence -> mPresenter.setPassword(charSequence.toString()));
        // distinctUntilChanged drops repeated values, so emitting the same visibility twice does
        // not swap the icon or move the caret again.
        mPresenter.getSeePasswordSubject()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    passwordToggle.setImageResource(visible ? R.mipmap.eye_open : R.mipmap.eye_close);
                    if (visible) {
                        inputEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        inputEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    // Swapping the transformation method can move the caret, so it is put back at
                    // the end of the text; for a 6-character password the selection goes to index
                    // 6.
                    inputEt.setSelection(inputEt.getText().length());
                }, throwable -> {
                });
        // Each emission is applied as it comes, so the button follows the presenter's latest
        // enabled value.
        mPresenter.getLoginBtEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> {
                    loginBt.setEnabled(enable);
                }, throwable -> {
                });

        // Called last, so both presenter streams and both text streams already have subscribers
        // when the presenter starts.
        mPresenter.init();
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
        // A null message fails here with an exception instead of reaching the snackbar.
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
}
