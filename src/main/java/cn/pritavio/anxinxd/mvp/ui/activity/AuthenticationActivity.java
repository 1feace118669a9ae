/*
 * Screen for confirming a signing step with an SMS or voice code sent to the user's stored mobile
 * number. initData copies order details from the intent into the presenter. It then forwards input
 * and clicks to presenter calls and subscribes to two presenter streams, one toggling the next
 * button and one driving the resend countdown. init is called last, after every subscription is in
 * place.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerAuthenticationComponent;
import cn.pritavio.anxinxd.di.module.AuthenticationModule;
import cn.pritavio.anxinxd.mvp.contract.AuthenticationContract;
import cn.pritavio.anxinxd.mvp.presenter.AuthenticationPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

@Route(path = "/app/authentication")
public class AuthenticationActivity extends AppActivity<AuthenticationPresenter> implements AuthenticationContract.View {
    @BindView(R.id.tip_tv)
    TextView tipTv;
    @BindView(R.id.voice_msg_bt)
    TextView voiceMsgBt;
    @BindView(R.id.sms_bt)
    TextView smsBt;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.next_bt)
    TextView tvConfirm;
    /**
     * Full stored mobile number; mMdisMobile holds its masked form for display.
     */
    private String mMobile;
    private String mMdisMobile;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthenticationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .authenticationModule(new AuthenticationModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_authentication;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Each extra is null if the caller did not set it, and is passed to the presenter as is.
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        mPresenter.setRepayBank(getIntent().getStringExtra("paymentLogicNo"));
        mPresenter.setGatherBank(getIntent().getStringExtra("makeLoanLogicNo"));
        mPresenter.setOrderAmount(getIntent().getStringExtra("orderAmount"));
        mMobile = AppPreferences.shareInstance().getUserMobile().get();
        // Keeps the first three and last four of eleven characters, e.g. 12345678901 becomes
        // 123****8901; a null or shorter stored number throws here.
        mMdisMobile = mMobile.substring(0, 3) + "****" + mMobile.substring(7, 11);
        tipTv.setText("手机号" + mMdisMobile);
        // Every edit, including the initial value emitted on subscribe, is forwarded to the
        // presenter as the current code.
        RxTextView.textChanges(inputEt)
                .subscribe(s -> {
                    mPresenter.setSmsCode(s.toString());
                });
        // The presenter decides when the next button is usable; values are moved to the main
        // thread before touching the view.
        mPresenter.getNextStepEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> {
                    tvConfirm.setEnabled(enable);
                });

        // The tip text changes before the request is made.
        RxView.clicks(smsBt).subscribe(s -> {
            tipTv.setText("已发送验证码至" + mMdisMobile);
            mPresenter.smsCode();
        });

        RxView.clicks(voiceMsgBt)
                .subscribe(s -> {
                    // A new dialog is built on each tap; the voice code is requested only on
                    // confirm.
                    TextTipDialog dialog = new TextTipDialog(this, true);
                    dialog.setTitle("语音短信");
                    dialog.setContent("确定接收语音验证码?");
                    dialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            mPresenter.voiceCode();
                        }
                    });
                    dialog.show();
                });

        RxView.clicks(tvConfirm)
                .subscribe(s -> {
                    mPresenter.makeSign();
                });


        // s is the remaining seconds. Above zero the button is disabled and shows the countdown,
        // e.g. 30 gives "30s后重新发送" in the light text colour. At zero or below it is enabled in the
        // theme colour, and the tip goes back to the plain number line.
        mPresenter.getSecondCountDownSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    smsBt.setEnabled(s <= 0);
                    smsBt.setTextColor(s > 0 ? getResources().getColor(R.color.appTextColorBlackLight) : getResources().getColor(R.color.themeColor));
                    smsBt.setText(s > 0 ? s + "s后重新发送" : "发送验证码");
                    if (s <= 0) {
                        tipTv.setText("手机号" + mMdisMobile);
                    }

                });


        // Runs after every subscription above, so values the presenter emits during init reach
        // these views.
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
