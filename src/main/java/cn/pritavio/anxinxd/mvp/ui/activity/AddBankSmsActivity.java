/*
 * Second step of binding a bank card. The screen receives the pre-tie request and its answer
 * through the intent, loads them into the presenter and shows the phone number the code went to.
 * The presenter holds the state. The activity forwards typed text and clicks to it and renders
 * what it publishes: whether confirm is enabled, and a resend countdown. When confirmation
 * succeeds, the result intent carries "tieSuccess" = true with RESULT_OK, and the screen finishes.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerAddBankSmsComponent;
import cn.pritavio.anxinxd.di.module.AddBankSmsModule;
import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BankReq;
import cn.pritavio.anxinxd.mvp.presenter.AddBankSmsPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * <pre>
 *     desc:  添加银行卡 短信验证: 输入银行发来的验证码确认绑卡
 * </pre>
 */
@Route(path = "/app/bankSms")
public class AddBankSmsActivity extends AppActivity<AddBankSmsPresenter> implements AddBankSmsContract.View {

    @BindView(R.id.tv_sms_phone)
    TextView tvSmsPhone;
    @BindView(R.id.et_sms_code)
    EditText etSmsCode;//短信验证码
    @BindView(R.id.tv_send_code)
    TextView tvSendCode;//重新发送
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's component with a module that holds this view and injects
        // mPresenter. initData dereferences mPresenter, so injection has to happen before it runs.
        DaggerAddBankSmsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addBankSmsModule(new AddBankSmsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank_sms; //视图
    }

    /**
     * The pre-tie request is kept for resending; the confirm request is built from it and the
     * pre-tie answer.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Both parcelable extras must be present, because both are dereferenced a few lines below
        // with no null check.
        BankPreReq bankPreReq = getIntent().getParcelableExtra("bankPreReq");
        BankPreRes bankPreRes = getIntent().getParcelableExtra("bankPreRes");
        mPresenter.setBankPreReq(bankPreReq);
        // The confirm request takes the customer and organisation codes from the request, and the
        // out-biz number, pay order number and unique code from the pre-tie answer.
        mPresenter.setBankReq(new BankReq(bankPreReq.getCustomerCode(), bankPreReq.getOriganizeCode(),
                bankPreRes.getOutBizNbr(), bankPreRes.getPayOrderNo(), bankPreRes.getUniqueCode()));
        mPresenter.setPrePhone(getIntent().getStringExtra("phone"));
        // The label reads the phone back from the presenter, so it shows whatever the presenter
        // now holds.
        tvSmsPhone.setText("验证码已发送至" + mPresenter.getPrePhone());

        // No scheduler is applied here, so the enable stream must emit on the main thread before
        // it touches the button.
        mPresenter.getBtnEnble().subscribe(enable -> tvConfirm.setEnabled(enable));
        // The countdown ticks on a background timer; the button is free again at 0.
        mPresenter.getSecondCountDownSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(second -> {
                    // Example: a tick of 5 disables the button and shows "5s". A tick of 0 enables
                    // it and restores "重新发送".
                    tvSendCode.setEnabled(second == 0);
                    tvSendCode.setText(second == 0 ? "重新发送" : second + "s");
                });
        // The full current text goes to the presenter on every edit. RxTextView also emits the
        // initial empty text on subscribe.
        RxTextView.textChanges(etSmsCode).subscribe(s -> mPresenter.setSmsCode(s.toString()));
        // Resend runs the pre-tie step again through the presenter. The countdown subscription
        // above then controls when the button can be tapped next.
        RxView.clicks(tvSendCode).subscribe(ev -> mPresenter.preTieBank());
        RxView.clicks(tvConfirm).subscribe(ev -> mPresenter.sureTieBank());
    }

    @Override
    public void onSureSuccess() {
        Intent intent = new Intent();
        intent.putExtra("tieSuccess", true);
        setResult(Activity.RESULT_OK, intent);
        killMyself();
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
        // A null message throws here before it reaches the snackbar.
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
