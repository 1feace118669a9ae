/*
 * Runs the signing screen: it passes the caller's order code to the presenter, calls init, and
 * fills the contract cells in onSignInfoSuccess from the presenter's sign info. The two bank cells
 * open the bank list for a result and send the picked card's logical number to the presenter. The
 * agree box reports to the presenter, whose checkBtnPs stream sets whether confirm is enabled. The
 * three agreement links ask the presenter for a URL, which comes back through the on…Url callbacks
 * and opens in the agreement viewer. Confirm hands off to toAuthIdentity.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerMakeSignComponent;
import cn.pritavio.anxinxd.di.module.MakeSignModule;
import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankInfo;
import cn.pritavio.anxinxd.mvp.model.entity.RepayPlan;
import cn.pritavio.anxinxd.mvp.model.entity.SignInfo;
import cn.pritavio.anxinxd.mvp.presenter.MakeSignPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;

/**
 * <pre>
 *     desc:  签约: 合同信息、收款和还款银行卡、协议, 确认后进入签约验证
 * </pre>
 */
@Route(path = "/app/toAuthIdentity")
public class MakeSignActivity extends AppActivity<MakeSignPresenter> implements MakeSignContract.View {

    /**
     * The first four cells show values set from the sign info; the two bank cells show the chosen
     * card and open the bank list when tapped.
     */
    @BindView(R.id.acv_contract_amount)
    AppListCellView acvContractAmount;//合同金额
    @BindView(R.id.acv_period)
    AppListCellView acvPeriod;//期数
    @BindView(R.id.acv_interest_rate)
    AppListCellView acvInterestRate;//年利率
    @BindView(R.id.acv_repay_plan)
    AppListCellView acvRepayPlan;//还款计划
    @BindView(R.id.acv_gather_bank)
    AppListCellView acvGatherBank;//收款银行卡
    @BindView(R.id.acv_repay_bank)
    AppListCellView acvRepayBank;//还款银行卡
    /**
     * Every change of its checked state goes to the presenter through setAgree.
     */
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_contract)
    TextView tvContract;
    @BindView(R.id.tv_transfer)
    TextView tvTransfer;
    @BindView(R.id.tv_important)
    TextView tvImportant;
    /**
     * Its enabled state comes only from the checkBtnPs subscription in initData.
     */
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Request codes for picking a card on /app/mineBank; the answer carries "bankInfo".
     */
    private final int REQUEST_GATHER_BANK = 1;
    /**
     * Distinct codes let onActivityResult tell which cell the returned card fills; a result under
     * any other code updates nothing.
     */
    private final int REQUEST_REPAY_BANK = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMakeSignComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .makeSignModule(new MakeSignModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_make_sign; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribed before init runs, so button states emitted while init works still reach the
        // view.
        mPresenter.getCheckBtnPs().subscribe(enable -> tvConfirm.setEnabled(enable));
        // getStringExtra yields null when the caller sent no "orderCode"; that null is passed on
        // as is.
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        mPresenter.init();

        // Both bank cells share selectBank and differ only in the request code that comes back
        // with the result.
        RxView.clicks(acvGatherBank).subscribe(ev -> selectBank(REQUEST_GATHER_BANK));
        RxView.clicks(acvRepayBank).subscribe(ev -> selectBank(REQUEST_REPAY_BANK));
        RxView.clicks(acvRepayPlan).subscribe(ev -> showRepayPlan());
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> mPresenter.setAgree(isChecked));
        RxView.clicks(tvContract).subscribe(ev -> mPresenter.queryContractHtml());
        RxView.clicks(tvTransfer).subscribe(ev -> mPresenter.queryTransferHtml());
        RxView.clicks(tvImportant).subscribe(ev -> mPresenter.queryImportantHtml());
        // A disabled view gets no clicks, so toAuthIdentity runs only while checkBtnPs last
        // enabled the button.
        RxView.clicks(tvConfirm).subscribe(ev -> mPresenter.toAuthIdentity());
    }

    private void selectBank(int requestCode) {
        Bundle bundle = new Bundle();
        // The flag opens the bank list for choosing a card; the choice comes back to
        // onActivityResult under the request code passed to navigation.
        bundle.putBoolean("selectBank", true);
        ARouter.getInstance().build("/app/mineBank").with(bundle).navigation(this, requestCode);
    }

    /**
     * Opens the plan only once the sign info is in.
     */
    private void showRepayPlan() {
        SignInfo signInfo = mPresenter.getSignInfo();
        if (signInfo == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The amounts and repayment way go over as the sign info's raw strings under the keys the
        // plan screen reads.
        bundle.putString("totalAmount", signInfo.getTotalAmount());
        bundle.putString("totalInterest", signInfo.getTotalInterest());
        bundle.putString("payWay", signInfo.getRepaymentWay());
        bundle.putString("repayAmount", signInfo.getRepayAmountLower());
        // putParcelableArrayList takes an ArrayList, so the plan list is wrapped in one before it
        // is put in the bundle.
        bundle.putParcelableArrayList("repayPlans", new ArrayList<RepayPlan>(signInfo.getRepayPlans()));
        ARouter.getInstance().build("/app/monthRepay").with(bundle).navigation();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a result without an intent leaves both cells and the presenter
        // unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        BankInfo bankInfo = data.getParcelableExtra("bankInfo");
        // Example: open bank name A and card number B show as "A B"; the presenter gets the
        // logical card number, not the shown text.
        String bankText = bankInfo.getOpenBankName() + " " + bankInfo.getBankCardNbr();
        if (requestCode == REQUEST_GATHER_BANK) {
            acvGatherBank.setValue(bankText);
            mPresenter.setGatherBank(bankInfo.getLogicCardNbr());
        } else if (requestCode == REQUEST_REPAY_BANK) {
            acvRepayBank.setValue(bankText);
            mPresenter.setRepayBank(bankInfo.getLogicCardNbr());
        }
    }

    @Override
    public void onSignInfoSuccess() {
        // Values are shown as the sign info's strings with a unit added: a contract amount of
        // 5000, a period of 12 and a rate of 10.8 read "5000元", "12期" and "10.8%".
        SignInfo signInfo = mPresenter.getSignInfo();
        acvContractAmount.setValue(signInfo.getContractAmountLower() + "元");
        acvPeriod.setValue(signInfo.getPeriod() + "期");
        acvInterestRate.setValue(signInfo.getInterestRate() + "%");
        acvRepayPlan.setValue(signInfo.getRepaymentWayName());
    }

    @Override
    public void onImportantUrl(boolean useInfo) {
        // The URL is read from the presenter when this callback runs, so the presenter must
        // already hold it.
        showAgreement(mPresenter.getImportantUrl(), "重要事项告知书");
    }

    @Override
    public void onTransferUrl(boolean userInfo) {
        showAgreement(mPresenter.getTranfUrl(), "划扣授权书");
    }

    @Override
    public void onContactUrl(boolean userInfo) {
        showAgreement(mPresenter.getContactUrl(), "借款合同");
    }

    /**
     * The agreement viewer reads "htmlUrl" and "title".
     */
    private void showAgreement(String url, String title) {
        // Each agreement opens the same viewer route and only the URL and title differ.
        Bundle bundle = new Bundle();
        bundle.putString("htmlUrl", url);
        bundle.putString("title", title);
        ARouter.getInstance().build("/app/userAgree").with(bundle).navigation();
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
}
