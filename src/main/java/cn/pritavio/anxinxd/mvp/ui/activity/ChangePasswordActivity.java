/*
 * First step of changing a password: shows the user's masked mobile number, sends an SMS or voice
 * verification code, and passes the typed code to the presenter. Injection reuses the login
 * component and module, and the screen acts as a LoginContract.View. The presenter sends back two
 * streams, both observed on the main thread: whether Next is enabled, and a resend countdown that
 * drives the SMS button and the tip text. mPresenter.init() runs after those subscriptions are
 * made.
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
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.constants.SmsType;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.ChangePasswordPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/app/changePassword")
public class ChangePasswordActivity extends AppActivity<ChangePasswordPresenter> implements LoginContract.View {

    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.voice_msg_bt)
    TextView voiceMsgBt;
    @BindView(R.id.sms_bt)
    TextView smsBt;
    @BindView(R.id.next_bt)
    TextView nextBt;
    /**
     * mMobile is the full number from preferences; mMdisMobile is the masked form used in every
     * tip shown on screen.
     */
    private String mMobile;
    private String mMdisMobile;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_change_password;
    }

    /**
     * The toolbar home button closes the screen; every other item is left to the base class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean b;
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                b = true;
                break;

            default:
                b = super.onOptionsItemSelected(item);
        }
        return b;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mMobile = AppPreferences.shareInstance().getUserMobile().get();
        // Only an 11-digit number is masked, keeping the first three and the last four digits; for
        // example, 13812345678 becomes 138****5678.
        if (mMobile.length()==11) {
            mMdisMobile = mMobile.substring(0, 3)+"****"+mMobile.substring(7, 11);
        }
        tipTv.setText("手机号"+mMdisMobile);

        RxTextView.textChanges(inputEt).subscribe(text->{
            mPresenter.setSmsCode(text.toString());
        });
        // The enabled state is applied on the main thread because it changes a view. The empty
        // error consumer means an error on this stream is not raised as unhandled.
        mPresenter.getNextStepEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable->{
                    nextBt.setEnabled(enable);
                }, throwable -> {

                });

        RxView.clicks(smsBt).subscribe(event -> {
            // The SMS type is set before smsCode is called, so the request uses the
            // password-change type.
            tipTv.setText("已发送验证码至"+mMdisMobile);
            mPresenter.setSmsType(SmsType.MERGEPASSWORD);
            mPresenter.smsCode();
        });
        RxView.clicks(voiceMsgBt).subscribe(event -> {
            // The voice code is requested only after the user confirms in this dialog.
            TextTipDialog dialog = new TextTipDialog(this, true);
            dialog.setTitle("语音短信");
            dialog.setContent("确定接收语音验证码?");
            dialog.setOnConfirmListener(()->{
                mPresenter.voiceCode();
            });
            dialog.show();
        });
        RxView.clicks(nextBt).subscribe(event -> {
            mPresenter.nextStep();
        });

        // While time is above 0, the button is disabled, shown in the light text color, and reads,
        // for example, "60s后重新发送". At 0 or below, it is enabled again in the theme color and the
        // tip goes back to the masked number.
        mPresenter.getSecondCountDownSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time ->{
                    smsBt.setEnabled(time<=0);
                    smsBt.setTextColor(time>0?getResources().getColor(R.color.appTextColorBlackLight):getResources().getColor(R.color.themeColor));
                    smsBt.setText(time>0?time+"s后重新发送":"发送验证码");
                    if (time<=0) {
                        tipTv.setText("手机号"+mMdisMobile);
                    }
                }, throwable -> {

                });
        // init runs after both presenter streams are subscribed.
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
