/*
 * Shows a loan order's checklist of details to fill in (identity, work, contacts, credit
 * authorisation and a list of uploaded materials) and sends the user to the screen for each item.
 * The order code comes in from the launching intent and is kept by the injected presenter, which
 * also holds the done-flags and the materials list. The presenter pushes button states through two
 * streams that the activity subscribes to. Each item screen is opened for a result with its own
 * request code. A successful return marks that item done in the presenter and updates its cell,
 * while leaving the page always routes back to the loan application screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerCompleteInfoComponent;
import cn.pritavio.anxinxd.di.module.CompleteInfoModule;
import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.FirstInfoBean;
import cn.pritavio.anxinxd.mvp.presenter.CompleteInfoPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

@Route(
        path = "/app/completeInfo"
)
public class CompleteInfoActivity extends AppActivity<CompleteInfoPresenter> implements CompleteInfoContract.View {

    @BindView(R.id.title)
    CustomTitle title;
    @BindView(R.id.alv_id)
    AppListCellView mAlvId;
    @BindView(R.id.alv_work)
    AppListCellView mAlvWork;
    @BindView(R.id.alv_contact)
    AppListCellView mAlvContact;
    @BindView(R.id.btn_go_auth)
    TextView mBtnGoAuth;
    @BindView(R.id.rlv_up_info)
    RecyclerView mRlvUpInfo;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    /**
     * Distinct request codes let onActivityResult tell which item screen has returned; the
     * materials screens all share REQUEST_UP_INFO.
     */
    private final int REQUEST_ID = 0x01;
    private final int REQUEST_WORK = 0x02;
    private final int REQUEST_CONTACT = 0x03;
    private final int REQUEST_UP_INFO = 0x04;
    private final int REQUEST_AUTH = 0x05;

    public CompleteInfoActivity() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this view and injects mPresenter, which
        // initData relies on throughout.
        DaggerCompleteInfoComponent.builder().appComponent(appComponent).completeInfoModule(new CompleteInfoModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_complete_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // getStringExtra gives null when the launcher passed no "orderCode", and that null is what
        // later screens and handleBack receive.
        mPresenter.setOrderCode(getIntent().getStringExtra("orderCode"));
        // Both button streams are subscribed before init() runs, so any state the presenter pushes
        // while initialising already reaches the buttons.
        mPresenter.getCheckCommitBtn().subscribe(enable -> {
            mBtnSubmit.setEnabled(enable);
        });
        mPresenter.getCheckAuthBtn().subscribe(enable -> {
            // The flag is inverted for the authorise button: true means credit is already
            // authorised, so the button is disabled and shows the granted label.
            mBtnGoAuth.setEnabled(!enable);
            mBtnGoAuth.setText(enable ? "已授权" : "去授权");
        });
        mPresenter.init();
        // With nested scrolling off, the list does not pass its scroll to an enclosing scrolling
        // parent.
        mRlvUpInfo.setNestedScrollingEnabled(false);
        mRlvUpInfo.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRlvUpInfo.setAdapter(mPresenter.getFistAdapter(this));
        // The identity screen gets the current done-flag and work type, so it can open in the
        // right mode.
        RxView.clicks(mAlvId).subscribe(ev -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isFinish", mPresenter.isFinishIdentity());
            bundle.putString("workType", mPresenter.getWorkType());
            ARouter.getInstance().build("/app/completeIdentity").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_ID);
        });
        RxView.clicks(mAlvWork).subscribe(ev -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", mPresenter.isFinishWork());
            // selfEmploy is true only when the presenter's work type is exactly the string "1".
            bundle.putBoolean("selfEmploy", mPresenter.getWorkType().equals("1") ? true : false);
            ARouter.getInstance().build("/app/workinfo").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_WORK);
        });
        RxView.clicks(mAlvContact).subscribe(ev -> {
            Bundle bundle = new Bundle();
            // The contact screen receives the presenter's current contact result, the order code
            // and the done-flag.
            bundle.putParcelable("contactRes", mPresenter.getContactResBean());
            bundle.putString("orderCode", mPresenter.getOrderCode());
            bundle.putBoolean("isFinish", mPresenter.isFinishContact());
            ARouter.getInstance().build("/app/contactThird").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_CONTACT);
        });
        // The credit screen is told it was opened from here, and returns to REQUEST_AUTH.
        RxView.clicks(mBtnGoAuth).subscribe(ev -> {
            Bundle bundle = new Bundle();
            bundle.putBoolean("fromCompleteInfo", true);
            ARouter.getInstance().build("/app/authCredit").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_AUTH);
        });
        RxView.clicks(mBtnSubmit).subscribe(ev -> {
            mPresenter.commitOrder();
        });
        title.setCusLeftClick(new CustomTitle.OnLeftClick() {
            @Override
            public void onLeftClick() {
                handleBack();
            }
        });
    }

    /**
     * System back takes the same path as the title's left button, so neither one simply pops this
     * screen.
     */
    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Opens the loan application screen in edit mode with isBack set and the same order code, then
     * finishes this activity, so the user lands on the application rather than on whatever was
     * below.
     */
    private void handleBack() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putBoolean("isBack", true);
        bundle.putString("orderCode", mPresenter.getOrderCode());
        ARouter.getInstance().build("/app/applyLoan").with(bundle).navigation();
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

    /**
     * Only a true flag changes the cell, which then gets the completed label and the hint colour;
     * false leaves the cell as it was and does not reset it.
     */
    private void isFinishedType(Boolean isFinish, AppListCellView appListCellView) {
        if (isFinish) {
            appListCellView.setValue("已完成");
            appListCellView.setValueColor(getResources().getColor(R.color.hint_input_color));
        }
    }

    @Override
    public void onFinishWork(Boolean isFinish) {
        isFinishedType(isFinish, mAlvWork);
    }

    @Override
    public void onFinishIdInfo(Boolean isFinish) {
        isFinishedType(isFinish, mAlvId);
    }

    /**
     * The attach type code must be a numeric string. It picks the upload screen: 1 mixed, 2
     * customer, 3 policy, and any other value opens nothing. isEdit is true when the row's
     * completeStatus is 1, so a finished row reopens for editing.
     */
    @Override
    public void onDoSecondInfo(FirstInfoBean firstInfoBean, int positon) {
        int typeCode = Integer.valueOf(firstInfoBean.getAttachTypeCode());
        Bundle bundle = new Bundle();
        bundle.putString("title", firstInfoBean.getResourceName());
        bundle.putString("resCode", firstInfoBean.getResourceCode());
        bundle.putString("orderCode", mPresenter.getOrderCode());
        bundle.putBoolean("isEdit", firstInfoBean.getCompleteStatus() == 1);
        bundle.putInt("typeCode", typeCode);
        switch (typeCode) {
            case 1:
                ARouter.getInstance().build("/app/upMixedInfo").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_UP_INFO);
                break;
            case 2:
                ARouter.getInstance().build("/app/upCusInfo").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_UP_INFO);
                break;
            case 3:
                ARouter.getInstance().build("/app/upPolicyInfo").with(bundle).navigation(CompleteInfoActivity.this, REQUEST_UP_INFO);
                break;
        }
    }

    /**
     * The contact cell is marked done only when the returned completeStatus string equals "1".
     */
    @Override
    public void onGetContactSuccess() {
        if (mPresenter.getContactResBean().getCompleteStatus().equals("1")) {
            mAlvContact.setValue("已完成");
            mAlvContact.setValueColor(getResources().getColor(R.color.hint_input_color));
        }
    }

    /**
     * Only RESULT_OK returns are handled, so a cancelled or backed-out item screen leaves every
     * flag and cell unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_ID:
                    mPresenter.setFinishIdentity(true);
                    onFinishIdInfo(true);
                    break;
                case REQUEST_WORK:
                    onFinishWork(true);
                    mPresenter.setFinishWork(true);
                    break;
                case REQUEST_CONTACT:
                    mPresenter.setFinishContact(true);
                    // The contact data is queried again rather than taken from the result intent,
                    // and onGetContactSuccess then decides whether the cell shows done.
                    mPresenter.queryOrderContact();
                    break;
                case REQUEST_UP_INFO:
                    // This relies on the presenter's stored row position still pointing at the row
                    // that was opened. That row is set complete, the submit check runs again, and
                    // the adapter is refreshed at that position.
                    mPresenter.getFirstBeans().get(mPresenter.getDirPosition()).setCompleteStatus(1);
                    mPresenter.checkBtnEnable();
                    mPresenter.getmFirstAdapter().updateList(mPresenter.getDirPosition(), mPresenter.getFirstBeans());
                    break;
                case REQUEST_AUTH:
                    mPresenter.setCreditAuth(true);
                    break;
                default:
                    break;
            }
        }
    }

}
