/*
 * Phone registration screen that feeds input to RegisterPresenter and renders the presenter's
 * state. Text changes in the two fields push the mobile number and SMS code to the presenter,
 * which decides through a subject when the next button is enabled. A second subject carries the
 * resend countdown, which drives the SMS button's label, color and enabled state. The SMS,
 * voice-code and next buttons call the presenter, and init runs last, after every subscription is
 * in place.
 */
package cn.pritavio.anxinxd.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppFragment;
import cn.pritavio.anxinxd.app.utils.third.RegexUtils;
import cn.pritavio.anxinxd.di.component.DaggerLoginComponent;
import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.presenter.RegisterPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.TextTipDialog;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterFragment extends AppFragment<RegisterPresenter> implements LoginContract.View {

    @BindView(R.id.mobile_et)
    EditText mobileEt;
    @BindView(R.id.input_et)
    EditText inputEt;
    @BindView(R.id.sms_bt)
    TextView smsBt;
    @BindView(R.id.voice_msg_bt)
    TextView voiceMsgBt;
    @BindView(R.id.next_bt)
    TextView nextBt;

    public static RegisterFragment newInstance() {
        RegisterFragment fragment = new RegisterFragment();
        return fragment;
    }


    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects through the login component and module, which supply this fragment's
        // RegisterPresenter and take this fragment as a LoginContract view.
        DaggerLoginComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_register, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every keystroke overwrites the presenter's copy, so getMobile below always sees the
        // current field text.
        RxTextView.textChanges(mobileEt).subscribe(text -> mPresenter.setMobile(text.toString()));
        RxTextView.textChanges(inputEt).subscribe(text -> mPresenter.setSmsCode(text.toString()));
        // Subject values are moved to the main thread before touching the button, because the
        // presenter may emit from another thread.
        mPresenter.getNextStepEnableSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(enable -> nextBt.setEnabled(enable), throwable -> {
                });

        RxView.clicks(smsBt)
                .subscribe(event -> mPresenter.smsCode());

        RxView.clicks(voiceMsgBt)
                .subscribe(event -> {

                    // Voice code is requested only after two checks: an empty number and a number
                    // rejected by RegexUtils.isMobileSimple each end with a message and no dialog.
                    if (TextUtils.isEmpty(mPresenter.getMobile())) {
                        showMessage("请输入手机号");
                    } else {

                        if (!RegexUtils.isMobileSimple(mPresenter.getMobile())) {
                            showMessage("请输入合法手机号！");
                        } else {
                            // A new dialog is built on each click, so its confirm listener always
                            // calls voiceCode for the current input.
                            TextTipDialog dialog = new TextTipDialog(getActivity(), true);
                            dialog.setTitle("语音短信");
                            dialog.setContent("确定接收语音验证码？");
                            dialog.setOnConfirmListener(new TextTipDialog.OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    mPresenter.voiceCode();
                                }
                            });
                            dialog.show();
                        }
                    }
                });

        RxView.clicks(nextBt)//不去重
                .subscribe(event -> mPresenter.nextStep("setPassword"));

        // Countdown seconds: while time is above zero the button is disabled, grey and reads, for
        // example, 30s后重新发送; at zero or below it is enabled again in the theme color with the
        // default label.
        mPresenter.getSecondCountDownSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(time -> {
                    smsBt.setEnabled(time <= 0);
                    smsBt.setTextColor(time > 0 ? getResources().getColor(R.color.appTextColorBlackLight) : getResources().getColor(R.color.themeColor));
                    smsBt.setText(time > 0 ? time + "s后重新发送" : "发送验证码");
                }, throwable -> {
                });

        // Runs after all subscriptions above exist, so anything init sends through the presenter's
        // subjects finds these observers attached.
        mPresenter.init();
    }

    @Override
    public void setData(Object data) {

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

    }
}
