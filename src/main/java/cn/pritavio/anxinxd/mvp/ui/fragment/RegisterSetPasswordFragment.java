/*
 * Runs the password step of registration: the user types a password, toggles whether it is
 * visible, submits, or asks for the user agreement. Each input event is forwarded to the injected
 * presenter, and two presenter streams are drawn back onto the views: password visibility and
 * whether Next is enabled. initData attaches all of these subscriptions before calling the
 * presenter's init. The mobile number and SMS code from the previous step arrive through the event
 * bus under the "setPassword" tag and are handed to the presenter.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import cn.pritavio.anxinxd.app.tag.SetPasswordTag;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.RegisterSetPasswordPresenter;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.simple.eventbus.Subscriber;

public class RegisterSetPasswordFragment extends AppFragment<RegisterSetPasswordPresenter> implements LoginContract.View {

    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.password_toggle)
    ImageView passwordToggle;
    @BindView(R.id.next_bt)
    TextView nextBt;
    @BindView(R.id.user_agreement_bt)
    TextView userAgreementBt;


    public static RegisterSetPasswordFragment newInstance() {
        RegisterSetPasswordFragment fragment = new RegisterSetPasswordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

        // Builds the login component from the app-wide component and a LoginModule that wraps this
        // fragment as the contract view, then injects mPresenter. initData dereferences that
        // presenter, so injection must happen first.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register_set_password, container, false);

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // RxBinding's textChanges emits the current text on subscribe and again on every edit, so
        // the presenter always holds the full latest password, starting with the empty string.
        RxTextView.textChanges(inputEt).subscribe(charSequence -> mPresenter.setPassword(charSequence.toString()));
        RxView.clicks(passwordToggle).subscribe(aVoid -> mPresenter.passwordVisibleToggle());
        RxView.clicks(nextBt).subscribe(aVoid -> mPresenter.register());
        RxView.clicks(userAgreementBt).subscribe(aVoid -> mPresenter.queryRegisterUrl());
        // Visibility updates change views, so they are moved to the main thread whatever thread
        // the presenter emits on.
        mPresenter.getSeePasswordSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    passwordToggle.setImageResource(visible ? R.mipmap.eye_open : R.mipmap.eye_close);
                    //控制是否显示密码
                    if (visible) {
                        // HideReturnsTransformationMethod shows the characters in clear text, and
                        // PasswordTransformationMethod masks them again.
                        inputEt.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    } else {
                        inputEt.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    //设置光标 目前默认在开头，所以需要手动设置
                    inputEt.setSelection(inputEt.getText().length());
                }, throwable -> {

                });
        mPresenter.getRegisterBtEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> {
                    // The button's enabled state follows the presenter's latest value only, so the
                    // rules that unlock Next are kept in the presenter.
                    nextBt.setEnabled(enable);
                }, throwable -> {

                });
        //这里开始执行presenter
        mPresenter.init();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {
        // The loading dialog comes from the AppFragment base class.
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // @NonNull is only advisory, so a null message still fails fast here before it reaches the
        // snackbar.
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

    /**
     * Receives the phone number and code gathered on the earlier screen. The event is dropped if
     * it arrives before injection, when mPresenter is still null.
     */
    @Subscriber(tag = "setPassword")
    public void setPassword(SetPasswordTag setPasswordTag){
        if(setPasswordTag == null || mPresenter == null){
            return;
        }
        mPresenter.setMobile(setPasswordTag.getMobile());
        mPresenter.setSmsCode(setPasswordTag.getCode());
    }

}
