/*
 * Shows the signing appointment of one order and lets the user open it for editing. initData sets
 * the status lines from the "signSuccess" extra, hands the stored customer code and the
 * "orderCode" extra to the presenter, and starts querySignDetail. onDetailSuccess then reads the
 * presenter's detail back to fill the date, time, place and phone. The title's right button opens
 * the "/app/preSign" screen in edit mode, and an event tagged "closeCheck" finishes the screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.utils.third.StringUtils;
import cn.pritavio.anxinxd.di.component.DaggerCheckSignComponent;
import cn.pritavio.anxinxd.di.module.CheckSignModule;
import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;
import cn.pritavio.anxinxd.mvp.presenter.CheckSignPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.ParseException;

import org.simple.eventbus.Subscriber;

@Route(path = "/app/checkSign")
public class CheckSignActivity extends AppActivity<CheckSignPresenter> implements CheckSignContract.View {

    /**
     * CheckSignActivity_ViewBinding fills these fields from the views with these ids, and binding
     * fails if any id is missing.
     */
    @BindView(R.id.tv_sign_status)
    TextView tvSignStatus;
    @BindView(R.id.tv_sign_confirm)
    TextView tvSignConfirm;
    @BindView(R.id.tv_sign_date)
    TextView tvSignDate;
    @BindView(R.id.tv_sign_time)
    TextView tvSignTime;
    @BindView(R.id.tv_sign_place)
    TextView tvSignPlace;
    @BindView(R.id.tv_bank_phone)
    TextView tvBankPhone;
    @BindView(R.id.title)
    CustomTitle title;

    /**
     * Request code under which the edit screen is started for a result.
     */
    private final int REQUEST_UPDATE_SIGN = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection puts the presenter into mPresenter through CheckSignActivity_MembersInjector,
        // with this activity given to the module as the view.
        DaggerCheckSignComponent.builder()
                .appComponent(appComponent)
                .checkSignModule(new CheckSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_sign;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra reads as false, so the pending status and confirmation texts are shown.
        boolean signSuccess = getIntent().getBooleanExtra("signSuccess",false);

        tvSignStatus.setText(signSuccess?"预约成功!":"已申请预约！");
        tvSignConfirm.setText(signSuccess?"业务员已确认":"等待业务员确认");
        mPresenter.setCustomerCode(AppPreferences.shareInstance().getCustomerCodeString());
        // getStringExtra gives null when the caller passed no "orderCode".
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        mPresenter.querySignDetail();

        title.setOnRightClick(new CustomTitle.OnRightClick() {
            @Override
            public void onRightClick() {
                // Tapping does nothing until the presenter reports a loaded detail; then the edit
                // screen gets the order code, the current detail and isEdit set to true.
                if (mPresenter.isSignDetail()){
                    Bundle bundle = new Bundle();
                    bundle.putString("orderCode",mPresenter.getOrderCode());
                    bundle.putParcelable("signDetail",mPresenter.getSignDetail());
                    bundle.putBoolean("isEdit",true);
                    ARouter.getInstance().build("/app/preSign").with(bundle).navigation(CheckSignActivity.this,REQUEST_UPDATE_SIGN);
                }
            }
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

    @Override
    public void onDetailSuccess() throws ParseException {
        SignDetail signDetail = mPresenter.getSignDetail();
        SignPlace place = signDetail.getReservationSigningPointBO();

        // StringUtils.changeStr2YMDDate reformats the raw sign date, and its ParseException leaves
        // this method. The time reads "09:00~10:00" for start "09:00" and end "10:00", and the
        // place shows the address followed by the organisation name in brackets.
        tvSignDate.setText(StringUtils.changeStr2YMDDate(signDetail.getSignDate()));
        tvSignTime.setText(signDetail.getStartTime()+"~"+signDetail.getEndTime());
        tvSignPlace.setText(place.getOrgAddress()+"("+place.getOrgName()+")");
        tvBankPhone.setText(place.getOrgPhone());

    }

    /**
     * Any String event posted with tag "closeCheck" closes this screen; the text itself is
     * ignored.
     */
    @Subscriber(tag = "closeCheck")
    public void closeCheck(String message){
        killMyself();
    }
}
