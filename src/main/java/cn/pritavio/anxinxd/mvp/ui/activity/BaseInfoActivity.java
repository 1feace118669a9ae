/*
 * Collects a borrower's basic employment details: whether they are an employee or an employer,
 * company name, company nature chosen from a dictionary, a start date, and agreement consent.
 * initData links each widget's event stream to a presenter setter. It also subscribes to two
 * presenter streams: one decides whether submit is enabled, and one decides which set of agreement
 * links is shown. mPresenter.init() runs only after all of these subscriptions exist. Tapping an
 * agreement link asks the presenter for its URL. The presenter then calls onPersonalUrl, onAuthUrl
 * or onPengyuanUrl, which read that URL back and open it through showContactUrl.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.tag.CreateOrderTag;
import cn.pritavio.anxinxd.app.utils.third.OptionViewUtils;
import cn.pritavio.anxinxd.di.component.DaggerBaseInfoComponent;
import cn.pritavio.anxinxd.di.module.BaseInfoModule;
import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;
import cn.pritavio.anxinxd.mvp.presenter.BaseInfoPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.PickDictionaryDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.TimePickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxRadioGroup;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.simple.eventbus.Subscriber;

/**
 * ARouter opens this screen by this path.
 */
@Route(path = "/app/baseInfo")
public class BaseInfoActivity extends AppActivity<BaseInfoPresenter> implements BaseInfoContract.View {

    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_agree)
    TextView tvAgree;
    @BindView(R.id.rg_base_info)
    RadioGroup mRgBaseInfo;
    @BindView(R.id.cet_compy_name)
    ClearEditText mEtCompyName;
    @BindView(R.id.acv_compy_nature)
    AppListCellView mAcvCompyNature;
    @BindView(R.id.acv_compy_time)
    AppListCellView mAcvCompyTime;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_personal_auth)
    TextView tvPersonalAuth;
    @BindView(R.id.tv_credit_auth)
    TextView tvCreditAuth;
    @BindView(R.id.tv_pengyuan_agree)
    TextView tvPengyuanAgree;
    /**
     * Built on the first tap and reused after that. It stays null while the company-nature
     * metadata is missing, so each later tap looks the metadata up again.
     */
    private PickDictionaryDialog companyNatureDialog;
    /**
     * Built once on the first tap, with the date range fixed when initData ran.
     */
    private TimePickerView timePickerView;
    /**
     * Mirrors the radio selection. A radio emission for the type already held changes nothing, so
     * the title and the presenter are not reset.
     */
    private WorkType mWorkType;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBaseInfoComponent
                .builder()
                .appComponent(appComponent)
                .baseInfoModule(new BaseInfoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mWorkType = WorkType.WORK_EMPLOYEE;

        // The date range runs from 1 January 1992 to the moment initData ran; Calendar months are
        // zero-based, so 0 means January.
        Calendar startDate = Calendar.getInstance();
        startDate.set(1992,0,1);
        Calendar endDate = Calendar.getInstance();
        RxView.clicks(mAcvCompyNature)
                .subscribe(event->{
                    if (companyNatureDialog == null) {
                        // A null result means the dictionary is not available, and the user gets a
                        // message instead of a dialog.
                        AXMetaData natureItem = AXUserServer.getInstance().getMetaData(AXMetaDataKey.COMPANY_NATURE);
                        if (natureItem != null) {
                            companyNatureDialog = new PickDictionaryDialog(this, natureItem.getTypeName(), natureItem.getDatas());
                            // The chosen item goes to the presenter, and its name is shown in the
                            // cell.
                            companyNatureDialog.setOnChoiceClickListener((item , position)->{
                                mPresenter.setComyNature(item);
                                mAcvCompyNature.setValue(item.getName());
                            });
                            companyNatureDialog.show();
                        }else {
                            showMessage("暂无单位性质！");
                        }
                    }else {
                        companyNatureDialog.show();
                    }
                });

        RxView.clicks(mAcvCompyTime)
                .subscribe(event->{
                    if (timePickerView == null) {
                        timePickerView = new OptionViewUtils<>()
                                .selectTime(this,
                                        "选择时间",
                                        startDate,
                                        endDate,
                                        new OptionViewUtils.PickTimeListener() {
                                            @Override
                                            public void onPickTime(Date date) {
                                                // The same date is formatted twice: a display form
                                                // for the cell and a yyyy-MM-dd form for the
                                                // presenter. For example, 8 March 2015 is shown as
                                                // 2015年03月08日 and sent as "2015-03-08".
                                                SimpleDateFormat simpleDateFormat=new SimpleDateFormat("yyyy年MM月dd日");
                                                SimpleDateFormat simpleDateFormat2=new SimpleDateFormat("yyyy-MM-dd");
                                                mAcvCompyTime.setValue(simpleDateFormat.format(date));
                                                mPresenter.setComyTime(simpleDateFormat2.format(date));
                                            }
                                        });
                    }
                    timePickerView.show();
                });

        RxView.clicks(mTvSubmit)
                .subscribe(event -> {
                    mPresenter.saveBaseInfo();
                });

        // RxBinding emits the current checked state as soon as this subscribes, so the presenter
        // gets the starting consent value before any user action.
        RxCompoundButton.checkedChanges(cbAgree)
                .subscribe(enable -> {
                    mPresenter.setAgree(enable);
                });

        RxRadioGroup.checkedChanges(mRgBaseInfo)
                .subscribe(idRes -> {
                    // An id other than the two buttons, such as -1 when no button is checked,
                    // matches no case and is ignored.
                    switch (idRes) {
                        case R.id.rbt_employee:
                            if (mWorkType != WorkType.WORK_EMPLOYEE) {
                                mWorkType = WorkType.WORK_EMPLOYEE;
                                // Only the title of the date cell changes between the two types;
                                // the value already picked stays.
                                mAcvCompyTime.setTitle("入职时间");
                                mPresenter.setWorkType(WorkType.WORK_EMPLOYEE);
                            }
                            break;
                        case R.id.rbt_employer:
                            if (mWorkType != WorkType.WORK_EMPLOYEER) {
                                mWorkType = WorkType.WORK_EMPLOYEER;
                                mAcvCompyTime.setTitle("成立时间");
                                mPresenter.setWorkType(WorkType.WORK_EMPLOYEER);
                            }
                            break;
                    }
                });

        // Each change sends the whole current text, starting with the initial text that is emitted
        // on subscription.
        RxTextView.textChanges(mEtCompyName)
                .subscribe(tv -> {
                    mPresenter.setComyName(tv.toString());
                });

        // The presenter alone decides whether submit is enabled, based on the values pushed to it
        // above.
        mPresenter
                .getPlsbCommit()
                .subscribe(isShow -> {
                    if (isShow) {
                        mTvSubmit.setEnabled(true);
                    }else {
                        mTvSubmit.setEnabled(false);
                    }
                });


        // true shows a single personal-information document and hides the two other links; false
        // renames the first link and shows all three.
        mPresenter.getAgreePst().subscribe(isCQAgree->{
            if(isCQAgree){
                tvPersonalAuth.setText("《个人信息授权书》");
                tvCreditAuth.setVisibility(View.GONE);
                tvPengyuanAgree.setVisibility(View.GONE);
            }else {
                tvPersonalAuth.setText("《个人信息使用授权书》");
                tvCreditAuth.setVisibility(View.VISIBLE);
                tvPengyuanAgree.setVisibility(View.VISIBLE);
            }

        });

        // Each of these three taps only asks the presenter to fetch a URL; the document opens
        // later, when the presenter calls the matching on*Url method.
        RxView.clicks(tvPersonalAuth).subscribe(ev->{
            mPresenter.queryPersonalUrl();
        });

        RxView.clicks(tvCreditAuth).subscribe(ev->{
            mPresenter.queryAuthUrl();
        });

        RxView.clicks(tvPengyuanAgree).subscribe(ev->{
            mPresenter.queryPengYuanUrl();
        });

        // init runs last, so every subscription above is already in place when the presenter
        // starts.
        mPresenter.init();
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
     * Closes this screen when an EventBus event tagged "CreateOrder" is posted.
     */
    @Subscriber(tag = "CreateOrder")
    public void onClose(CreateOrderTag closeTag) {
        killMyself();
    }

    @Override
    public void onPengyuanUrl() {
        showContactUrl(mPresenter.getPengYuanUrl(),"鹏元征信授权书");
    }

    @Override
    public void onPersonalUrl() {
        showContactUrl(mPresenter.getPersonalUrl(),"个人信息授权书");
    }

    @Override
    public void onAuthUrl() {
        showContactUrl(mPresenter.getAuthUrl(),"征信授权书");
    }

    /**
     * Packs the URL and title under the keys "htmlUrl" and "title" and routes to /app/userAgree,
     * which shows the document.
     */
    public void showContactUrl(String url, String title){
        Bundle bundle=new Bundle();
        bundle.putString("htmlUrl",url);
        bundle.putString("title",title);
        ARouter.getInstance().build("/app/userAgree")
                .with(bundle)
                .navigation();
    }
}
