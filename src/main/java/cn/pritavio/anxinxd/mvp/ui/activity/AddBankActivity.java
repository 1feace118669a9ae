/*
 * Screen for adding a bank card. Each edit to the card number, phone, bank or area is pushed into
 * AddBankPresenter, which drives the next button's enabled state; a click calls preTieBank. The
 * presenter reports back through callbacks: onIdentitySuccess fills the holder name, and
 * onTieSuccess opens the SMS screen with the request, response and phone. When that screen returns
 * RESULT_OK, this activity passes a tieSuccess flag back to its own caller and finishes.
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
import cn.pritavio.anxinxd.di.component.DaggerAddBankComponent;
import cn.pritavio.anxinxd.di.module.AddBankModule;
import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import cn.pritavio.anxinxd.mvp.presenter.AddBankPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.AreaSelectDialog;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.BankAccountDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <pre>
 *     desc:  添加银行卡: 开户银行、卡号、预留手机号、开户省市, 然后短信确认
 * </pre>
 */
@Route(path = "/app/addBank")
public class AddBankActivity extends AppActivity<AddBankPresenter> implements AddBankContract.View {

    @BindView(R.id.acv_card_holder)
    AppListCellView acvCardHolder;//持卡人
    @BindView(R.id.acv_bank)
    AppListCellView acvBank;//开户银行
    @BindView(R.id.et_bank_no)
    EditText etBankNo;//银行卡号
    @BindView(R.id.et_phone)
    EditText etPhone;//预留手机号
    @BindView(R.id.acv_area)
    AppListCellView acvArea;//开户省市
    @BindView(R.id.tv_next)
    TextView tvNext;

    /**
     * Both dialogs are created on first open and then reused, so each keeps the list it was built
     * with.
     */
    private BankAccountDialog bankAccountDialog;
    private AreaSelectDialog areaSelectDialog;
    /**
     * Request code for the SMS step; its RESULT_OK means the card is tied.
     */
    private final int REQUEST_BANK_SMS = 1;

    /**
     * Injects mPresenter with this activity as the view supplied by AddBankModule; mPresenter is
     * null until this has run.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddBankComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .addBankModule(new AddBankModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_bank; //视图
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Subscribed before init so its first "disabled" state reaches the button.
        mPresenter.getBtnEnable().subscribe(enable -> tvNext.setEnabled(enable));
        // skipInitialValue drops the starting text, so the presenter hears only real edits, each
        // time receiving the whole current text.
        RxTextView.textChanges(etBankNo).skipInitialValue().subscribe(s -> mPresenter.setBankNo(s.toString()));
        RxTextView.textChanges(etPhone).skipInitialValue().subscribe(s -> mPresenter.setPhone(s.toString()));
        RxView.clicks(acvBank).subscribe(ev -> showBankDialog());
        RxView.clicks(acvArea).subscribe(ev -> showAreaDialog());
        // Android does not deliver clicks to a disabled view, so preTieBank is reached only while
        // getBtnEnable last emitted true.
        RxView.clicks(tvNext).subscribe(ev -> mPresenter.preTieBank());
        // Called last so that anything init reports back, such as onIdentitySuccess, meets
        // listeners already attached.
        mPresenter.init();
    }

    /**
     * The bank list arrives with init; until it has, there is nothing to pick from.
     */
    private void showBankDialog() {
        if (mPresenter.getBkAccountList() == null) {
            return;
        }
        // The dialog takes the list once here; later opens reuse it without reading
        // getBkAccountList again.
        if (bankAccountDialog == null) {
            bankAccountDialog = new BankAccountDialog(this, "开户银行", mPresenter.getBkAccountList());
            // A pick updates the cell text and the presenter's choice together, keeping the two in
            // step.
            bankAccountDialog.setOnChoiceClickListener(bankAccount -> {
                acvBank.setValue(bankAccount.getBankName());
                mPresenter.setBankAccount(bankAccount);
            });
        }
        bankAccountDialog.show();
    }

    /**
     * Province and city only; the tree is the one AXUserServer keeps.
     */
    private void showAreaDialog() {
        if (mPresenter.getProvinceList() == null) {
            return;
        }
        if (areaSelectDialog == null) {
            areaSelectDialog = new AreaSelectDialog(this, mPresenter.getProvinceList(), false);
            areaSelectDialog.setOnComfirmCounty((province, city, county) -> {
                // County is ignored; the cell shows province and city names joined with no
                // separator, e.g. 广东 and 深圳 give 广东深圳.
                acvArea.setValue(province.getName() + city.getName());
                mPresenter.setProvince(province, city);
            });
        }
        areaSelectDialog.show();
    }

    @Override
    public void onIdentitySuccess() {
        // Reads the name from the presenter's identity info, so that info must already be set when
        // the presenter calls this.
        acvCardHolder.setValue(mPresenter.getIdentifyInfo().getRealName());
    }

    /**
     * The SMS has gone out; the next screen confirms it with the code.
     */
    @Override
    public void onTieSuccess() {
        // The receiving screen must read the same keys (bankPreReq, bankPreRes, phone); renaming
        // one here breaks the handoff.
        Bundle bundle = new Bundle();
        bundle.putParcelable("bankPreReq", mPresenter.getBankPreReq());
        bundle.putParcelable("bankPreRes", mPresenter.getBankPreRes());
        bundle.putString("phone", mPresenter.getPhone());
        // Started with REQUEST_BANK_SMS so its result comes back to onActivityResult below.
        ARouter.getInstance().build("/app/bankSms").with(bundle).navigation(this, REQUEST_BANK_SMS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as backing out of the SMS step, leaves the user on this screen
        // with the form intact.
        if (requestCode == REQUEST_BANK_SMS && resultCode == Activity.RESULT_OK) {
            // The caller of this screen learns of the tie through RESULT_OK plus the tieSuccess
            // extra.
            Intent intent = new Intent();
            intent.putExtra("tieSuccess", true);
            setResult(Activity.RESULT_OK, intent);
            killMyself();
        }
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
