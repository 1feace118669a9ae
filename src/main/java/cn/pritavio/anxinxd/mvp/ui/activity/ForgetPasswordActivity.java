/*
 * Runs the forgot-password flow, where the user enters a mobile number and an SMS or voice code
 * and then moves on to the reset-password step. Text changes and clicks are pushed into a
 * RegisterPresenter set to the FORGETPWD SMS type. Two presenter subjects drive the UI back: one
 * enables the next button and the other ticks the resend countdown. Every subscription is made
 * before mPresenter.init() is called.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.constants.SmsType;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.RegisterPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/app/forgetPassword")
public class ForgetPasswordActivity extends AppActivity<RegisterPresenter> implements LoginContract.View {

    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.sms_bt)
    TextView smsBt;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.voice_msg_bt)
    TextView voiceMsgBt;
    @BindView(R.id.next_bt)
    TextView nextBt;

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
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here, and it closes the screen; every other item
        // goes to the superclass.
        switch (item.getItemId()){
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Set before any input reaches the presenter, so code requests from this screen use the
        // forgot-password SMS type.
        mPresenter.setSmsType(SmsType.FORGETPWD);
        // textChanges emits the current text as soon as it is subscribed, so the presenter starts
        // with whatever the fields already hold.
        RxTextView.textChanges(mobileEt).subscribe(charSequence -> mPresenter.setMobile(charSequence.toString()));
        RxTextView.textChanges(inputEt).subscribe(charSequence -> mPresenter.setSmsCode(charSequence.toString()));
        // observeOn moves each emission to the main thread, where the views may be touched, and
        // the empty error handler keeps an error out of RxJava's default handler.
        mPresenter.getNextStepEnableSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(isEnable -> nextBt.setEnabled(isEnable), throwable -> {});
        RxView.clicks(smsBt).subscribe(event -> mPresenter.smsCode());
        // A voice code is requested only from the dialog's confirm callback.
        RxView.clicks(voiceMsgBt).subscribe(event -> {
            TextTipDialog textTipDialog = new TextTipDialog(ForgetPasswordActivity.this, true);
            textTipDialog.setTitle("语音短信");
            textTipDialog.setContent("确定接收语音验证码？。");
            textTipDialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                @Override
                public void onConfirm() {
                    mPresenter.voiceCode();
                }
            });

            textTipDialog.show();
        });
        RxView.clicks(nextBt).subscribe(event -> {
            // The string "resetPassword" is passed to the presenter as the name of the next step.
            mPresenter.nextStep("resetPassword");
        });

        mPresenter.getSecondCountDownSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(seconds -> {
            // While seconds is positive, the button is disabled and grey and reads, for example,
            // "58s后重新发送" for 58; at 0 or below it is enabled, in the theme colour and reads 发送验证码
            // again.
            smsBt.setEnabled(seconds <= 0);
            smsBt.setTextColor(seconds > 0 ? getResources().getColor(R.color.appTextColorBlackLight) : getResources().getColor(R.color.themeColor));
            smsBt.setText(seconds > 0 ? seconds + "s后重新发送" : "发送验证码");
        }, throwable -> {});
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
