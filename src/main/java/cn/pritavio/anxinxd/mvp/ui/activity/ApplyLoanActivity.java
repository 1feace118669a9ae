/*
 * Collects a loan application for one product: amount, repayment term and loan use, with an
 * optional one-time device location. Each input goes straight to the injected LoanPresenter, which
 * holds the order state; the view reads it back and runs the presenter's calls. doInit runs on
 * creation and again for each new intent. It either loads an existing order through the presenter
 * or shows the limits of the product passed in, then calls init. The presenter's next-step subject
 * enables the Next button, and saveOrderSuccess moves on to the info-completion route and closes
 * this screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.utils.third.OptionViewUtils;
import cn.pritavio.anxinxd.di.component.DaggerLoanComponent;
import cn.pritavio.anxinxd.di.module.LoanModule;
import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;
import cn.pritavio.anxinxd.mvp.model.entity.TermBean;
import cn.pritavio.anxinxd.mvp.presenter.LoanPresenter;
import cn.pritavio.anxinxd.mvp.ui.widget.AppListCellView;
import cn.pritavio.anxinxd.mvp.ui.widget.ClearEditText;
import cn.pritavio.anxinxd.mvp.ui.widget.CustomTitle;
import cn.pritavio.anxinxd.mvp.ui.widget.dialog.PickDictionaryDialog;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bigkoo.pickerview.OptionsPickerView;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Callers reach this screen by this router path and may pass the extras isEdit, orderCode, isBack
 * and product, which doInit reads.
 */
@Route(path = "/app/applyLoan")
public class ApplyLoanActivity extends AppActivity<LoanPresenter> implements LoanContract.View {
    @BindView(R.id.et_loan_number)
    ClearEditText mEtLoanNumber;
    @BindView(R.id.tv_next)
    TextView mTvNext;
    @BindView(R.id.acv_loan_limit)
    AppListCellView mAcvLoanLimit;
    @BindView(R.id.acv_loan_use)
    AppListCellView mAcvLoanUse;
    @BindView(R.id.title)
    CustomTitle title;


    /**
     * Built on the first term-dialog call and then reused, so its options, and the displayList its
     * listener reads, stay those of that first call.
     */
    private OptionsPickerView pickerView;
    /**
     * Built on the first tap of the use cell from the LOAN_USE metadata, then shown again as is on
     * later taps.
     */
    private PickDictionaryDialog usePicDialog;

    /**
     * 声明mlocationClient对象
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 定位回调监听
     */
    public AMapLocationListener mLocationListener;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Fills mPresenter, which every other method here uses, with a LoanPresenter whose module
        // is bound to this activity as its view.
        DaggerLoanComponent
                .builder()
                .appComponent(appComponent)
                .loanModule(new LoanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_apply_loan; //视图布局
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // getIntent() still returns the first intent unless setIntent is called, so the new intent
        // is handed to doInit directly.
        super.onNewIntent(intent);
        doInit(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mEtLoanNumber.setTextColor(getResources().getColor(R.color.loan_number_red));
        // Runs before the subscriptions below, so the presenter already knows the mode and the
        // product when the text binding first emits.
        doInit(getIntent());

        // textChanges emits the field's current text as soon as it is subscribed and then every
        // edit, so the presenter's amount always matches the field, including text set by code in
        // queryDetailSuccess.
        RxTextView.textChanges(mEtLoanNumber)
                .subscribe(text -> mPresenter.setLoanAmount(text.toString()));
        RxView.clicks(mAcvLoanLimit)
                .subscribe(event -> showLoanTermDialog());

        RxView.clicks(mAcvLoanUse).subscribe(event -> {
            if (usePicDialog == null) {
                AXMetaData useData = AXUserServer.getInstance().getMetaData(AXMetaDataKey.LOAN_USE);
                usePicDialog = new PickDictionaryDialog(this, useData.getTypeName(), useData.getDatas());
                // One listener serves the dialog for its lifetime, writing the chosen item to the
                // presenter and its name into the cell.
                usePicDialog.setOnChoiceClickListener((item, position) -> {
                    mPresenter.setLoanUse(item);
                    mAcvLoanUse.setValue(item.getName());
                });
            }
            usePicDialog.show();
        });
        // observeOn keeps setEnabled on the UI thread, whatever thread the subject emits on.
        mPresenter.getNextStepEnableSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(enable -> mTvNext.setEnabled(enable));
        RxView.clicks(mTvNext).subscribe(ev -> mPresenter.doNextStep());
        // The title's back arrow and the system back key both go through handleBack.
        title.setCusLeftClick(() -> handleBack());
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    /**
     * Reopens product selection in edit mode only when the presenter holds both an order code and
     * a product code. This screen finishes in every case.
     */
    private void handleBack() {
        if (!TextUtils.isEmpty(mPresenter.orderCode) && !TextUtils.isEmpty(mPresenter.productCode)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isEdit", true);
            bundle.putString("productCode", mPresenter.productCode);
            bundle.putString("orderCode", mPresenter.orderCode);
            ARouter.getInstance().build("/app/selectProduct").with(bundle).navigation();
        }
        killMyself();
    }

    /**
     * In edit mode the order code comes from the intent, and a product extra replaces the
     * selection unless isBack is true. The order details then arrive through queryDetailSuccess.
     * Outside edit mode the intent must carry a product, or showProductInfo dereferences null.
     */
    private void doInit(Intent intent) {
        mPresenter.isEdit = intent.getBooleanExtra("isEdit", false);//是否是编辑订单
        if (mPresenter.isEdit) {
            mPresenter.orderCode = intent.getStringExtra("orderCode");
            boolean isBack = intent.getBooleanExtra("isBack", false);
            if (!isBack) {
                mPresenter.setSelectProduct(intent.getParcelableExtra("product"));
            }
            mPresenter.queryOrderDetail();
        } else {
            ProductBean productBean = intent.getParcelableExtra("product");
            showProductInfo(productBean);
        }
        // Called last, after isEdit, the order code and the product fields have been set on the
        // presenter.
        mPresenter.init();
    }

    /**
     * Sends the product's limits and code to the presenter and shows its maximum as a hint: a
     * maximum of 50000 gives "最高可借50000元".
     */
    private void showProductInfo(ProductBean productBean) {
        mPresenter.setProductMax(productBean.getAmountMax());
        mPresenter.setProductMin(productBean.getAmountMin());
        mPresenter.productCode = productBean.getProductCode();
        mEtLoanNumber.setHint("最高可借" + mPresenter.getProductMax() + "元");
    }

    /**
     * requestEach emits one result per permission, so when both are granted initLocation runs once
     * for each, creating a new client each time.
     */
    private void initPermission() {
        RxPermissions rxPermission = new RxPermissions(this);
        rxPermission.requestEach(Manifest.permission.ACCESS_COARSE_LOCATION
                , Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // 用户已经同意该权限
                        initLocation();
                        Log.d(TAG, permission.name + " is granted.");
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        Log.d(TAG, permission.name + " is denied. More info should be provided.");
                    } else {
                        // 用户拒绝了该权限，并且选中『不再询问』
                        Log.d(TAG, permission.name + " is denied.");
                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, but asks for location only while the presenter still lacks a
        // latitude or a longitude, so once a fix is stored it is not requested again.
        if (TextUtils.isEmpty(mPresenter.getLatitude()) || TextUtils.isEmpty(mPresenter.getLongitude())) {
            initPermission();
        }

    }

    /**
     * Sets up a one-shot, high-accuracy location request. A result with error code 0 stores
     * latitude and longitude as strings in the presenter, which onStart later checks.
     */
    private void initLocation() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //初始化定位参数
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式为Hight_Accuracy高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置只定位一次
        mLocationOption.setOnceLocation(true);
        mLocationListener = amapLocation -> {
            if (null != amapLocation) {
                // Error code 0 is the success case; any other code is logged and shown to the
                // user.
                if (amapLocation.getErrorCode() == 0) {
                    mPresenter.setLatitude(String.valueOf(amapLocation.getLatitude()));
                    mPresenter.setLongitude(String.valueOf(amapLocation.getLongitude()));
                    Log.d("location", "city=" + amapLocation.getCity());
                    Log.d("location", "county=" + amapLocation.getCountry());
                } else {
                    //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                    Log.e("AmapError", "location Error, ErrCode:"
                            + amapLocation.getErrorCode() + ", errInfo:"
                            + amapLocation.getErrorInfo());
                    showMessage(amapLocation.getErrorInfo() + amapLocation.getErrorInfo());
                }
            }
        };
        // Options and listener are attached before startLocation, so the single fix uses these
        // settings and reaches this listener.
        mLocationClient.setLocationOption(mLocationOption);
        //设置定位回调监听
        mLocationClient.setLocationListener(mLocationListener);
        //启动定位
        mLocationClient.startLocation();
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
        // checkNotNull throws NullPointerException on null before anything is shown.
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
    public void saveOrderSuccess() {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", mPresenter.orderCode);
        ARouter.getInstance().build("/app/completeInfo").with(bundle).navigation();
        EventBus.getDefault().post("", "closeProduct");
        killMyself();

    }

    @Override
    public void queryDetailSuccess() {
        // Setting the amount text goes back to the presenter through the textChanges subscription.
        // A term of 12 shows as "12个月".
        mEtLoanNumber.setText(mPresenter.getLoanAmount());
        mAcvLoanUse.setValue(mPresenter.getLoanUse().getName());
        mAcvLoanLimit.setValue(mPresenter.getLoanTime() + "个月");
    }

    @Override
    public void showLoanTermDialog() {
        List<TermBean> termList = mPresenter.getLoanTermList();
        // With no terms loaded yet, this tap only asks the presenter to fetch them and opens no
        // dialog.
        if (termList == null || termList.size() == 0) {
            mPresenter.queryProductTerms();
            return;
        }
        // The picker lists the term values in presenter order: for terms 3, 6 and 12, choosing
        // index 2 sets the loan time to 12 and the cell to "12个月".
        List<Integer> displayList = new ArrayList<>();
        for (TermBean termBean : mPresenter.getLoanTermList()) {
            displayList.add(termBean.getTerm());
        }
        if (pickerView == null) {
            pickerView = new OptionViewUtils<Integer>().showOneOption(this, displayList, "借款期限", new OptionViewUtils.PickThreeOptionListener() {
                @Override
                public void onPickThree(int option1, int option2, int option3) {
                    mPresenter.setLoanTime(displayList.get(option1));
                    mAcvLoanLimit.setValue(String.valueOf(displayList.get(option1)) + "个月");
                }

                @Override
                public void onConfirm() {
                    if (pickerView != null) {
                        pickerView.dismiss();
                        pickerView.returnData();
                    }
                }
            });
        }
        pickerView.show();
    }

    @Override
    public void anotherProduct() {
        // Shows the limits and code of the product currently selected in the presenter,
        // overwriting those set from the intent.
        showProductInfo(mPresenter.getSelectProduct());
    }

}
