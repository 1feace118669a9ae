/*
 * Second screen of a password reset, where the user types the new password. Callers open it
 * through startWithData, which packs a SetPasswordTag into the intent. initData unpacks the
 * mobile, code and change flag into the presenter. It then turns text edits and the two clicks
 * into presenter calls and draws what the presenter's visibility and button-enable streams emit.
 * The presenter keeps all the state; the activity only forwards input and renders.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.tag.SetPasswordTag;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.ResetPasswordPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Second step of a forgotten or changed password: the new password for the mobile and code the
 * first step passes in its SetPasswordTag.
 */
@Route(path = "/app/resetPassword")
public class ResetPasswordActivity extends AppActivity<ResetPasswordPresenter> implements LoginContract.View {
    /**
     * Extra key shared by startWithData and initData; if the two differ, the tag reads back as
     * null.
     */
    private static final String SET_PASSWORD_TAG = "setPasswordTag";

    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.password_toggle)
    ImageView passwordToggle;
    @BindView(R.id.next_bt)
    TextView nextBt;

    /**
     * The tag travels as a Serializable extra, which is why initData reads it with
     * getSerializableExtra and a cast.
     */
    public static void startWithData(SetPasswordTag tag, Activity activity) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra(SET_PASSWORD_TAG, tag);
        activity.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Precondition: the screen is opened through startWithData, because the tag is used here
        // with no null check.
        SetPasswordTag tag = (SetPasswordTag) getIntent().getSerializableExtra(SET_PASSWORD_TAG);
        mPresenter.setMobile(tag.getMobile());
        mPresenter.setSmsCode(tag.getCode());
        mPresenter.setChangePassword(tag.isChangePassword());

        // textChanges emits the field's current text as soon as it is subscribed, so the presenter
        // starts with the present content and then gets every edit.
        RxTextView.textChanges(inputEt).subscribe(charSequence -> mPresenter.setPassword(charSequence.toString()));
        RxView.clicks(passwordToggle).subscribe(aVoid -> mPresenter.passwordVisibleToggle());
        RxView.clicks(nextBt).subscribe(aVoid -> mPresenter.resetPassword());
        // Emissions are moved to the main thread before any view is touched.
        mPresenter.getSeePasswordSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(visible -> {
                    passwordToggle.setImageResource(visible ? R.mipmap.eye_open : R.mipmap.eye_close);
                    inputEt.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
                    // Swapping the transformation method moves the cursor, so it is put back after
                    // the last character; for example, with 8 characters it goes to index 8.
                    inputEt.setSelection(inputEt.getText().length());
                }, throwable -> {
                });
        mPresenter.getRegisterBtEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> nextBt.setEnabled(enable), throwable -> {
                });
        // Called after every subscription is in place, so whatever init() pushes into the streams
        // already has a listener.
        mPresenter.init();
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
}
