/*
 * Holds the loan form's state (amount, term, purpose, product bounds and location) and turns it
 * into a create-order or update-order request. The setters for amount, term and purpose each rerun
 * a completeness check. That check pushes a boolean on nextStepEnableSubject so the view can
 * enable its next step. In edit mode, queryOrderDetail fills the form from the server and
 * queryProductTerms loads the term choices. doNextStep then checks the amount against productMin
 * and productMax and checks that a location is present, before calling updateOrder or addOrder.
 * Every request runs on the io scheduler, reports back on the main thread and is bound to the
 * view's lifecycle.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.app.tag.CreateOrderTag;
import cn.pritavio.anxinxd.app.utils.third.DeviceUtils;
import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;
import cn.pritavio.anxinxd.mvp.model.entity.TermBean;
import cn.pritavio.anxinxd.mvp.model.entity.UpdateOrder;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class LoanPresenter extends BasePresenter<LoanContract.Model, LoanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Kept as the text the user entered. doNextStep and getDoubleAmount parse it with
     * Double.parseDouble, so it must hold a number by the time either runs.
     */
    private String loanAmount;
    /**
     * Zero means no term is chosen, and nextStepCheck treats it as incomplete.
     */
    private int loanTime;
    /**
     * Stays null until init or setLoanUse runs. nextStepCheck reads its name, so init must come
     * before setLoanAmount or setLoanTime is called.
     */
    private AXMetaDataItem loanUse;
    /**
     * Boxed bounds that stay null until they are set or loaded from an order. doNextStep unboxes
     * them in its comparisons, so both must be set before it runs.
     */
    private Integer productMax;
    private Integer productMin;
    /**
     * When set, queryOrderDetail compares its product code against the loaded order's code before
     * copying any values.
     */
    private ProductBean selectProduct;
    /**
     * Chooses the branch in doNextStep: true sends updateOrder, false sends addOrder.
     */
    public boolean isEdit = false;
    public boolean sameProduct = true;
    /**
     * Identifies the order for queryOrderDetail and updateOrder. It is replaced by the code the
     * server returns after each successful save.
     */
    public String orderCode;
    /**
     * Sent with the term query and with both order requests. queryOrderDetail sets it from the
     * loaded order.
     */
    public String productCode;

    private String latitude;
    private String longitude;

    /**
     * One list instance that is refilled in place, so a reference taken from getLoanTermList sees
     * the results of later queries.
     */
    private List<TermBean> loanTermList = new ArrayList<>();

    /**
     * A PublishSubject delivers only to subscribers present at the moment of emission. A value
     * emitted before the view subscribes, for example from init, is not replayed.
     */
    private PublishSubject<Boolean> nextStepEnableSubject = PublishSubject.create();


    @Inject
    public LoanPresenter(LoanContract.Model model, LoanContract.View rootView) {
        super(model, rootView);
    }

    public ProductBean getSelectProduct() {
        return selectProduct;
    }

    public void setSelectProduct(ProductBean selectProduct) {
        this.selectProduct = selectProduct;
    }


    public List<TermBean> getLoanTermList() {
        return loanTermList;
    }

    public PublishSubject<Boolean> getNextStepEnableSubject() {
        return nextStepEnableSubject;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
        nextStepCheck();
    }

    public int getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(int loanTime) {
        this.loanTime = loanTime;
        nextStepCheck();
    }

    public AXMetaDataItem getLoanUse() {
        return loanUse;
    }

    public void setLoanUse(AXMetaDataItem loanUse) {
        this.loanUse = loanUse;
        nextStepCheck();
    }

    public void setProductMax(Integer productMax) {
        this.productMax = productMax;
    }

    public void setProductMin(Integer productMin) {
        this.productMin = productMin;
    }

    public Integer getProductMax() {
        return productMax;
    }

    public Integer getProductMin() {
        return productMin;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLatitude() {
        // Returns an empty string in place of null for callers. doNextStep checks the raw fields
        // with isEmpty, which covers both cases.
        return latitude == null ? "" : this.latitude;
    }

    public String getLongitude() {
        return longitude == null ? "" : this.longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init() {
        // Gives nextStepCheck a non-null item whose name it can read before any purpose is picked.
        loanUse = new AXMetaDataItem();
        nextStepCheck();
    }

    private void nextStepCheck() {
        // True only when all three parts are filled. For example, amount "3000", term 6 and an
        // empty purpose name emit false.
        nextStepEnableSubject.onNext(!TextUtils.isEmpty(loanAmount)
                && loanTime != 0
                && !TextUtils.isEmpty(loanUse.getName())
        );
    }

    public void queryOrderDetail() {
        // On error, the request is resubscribed through RetryWithDelay before the error reaches
        // mErrorHandler. The loading indicator covers all attempts.
        mModel.queryOrderDetail(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderDetail> rsp) {
                        if (rsp.getSuccess()) {
                            OrderDetail orderDetail = rsp.getData();

                            //判断产品是否发生变化
                            if (selectProduct != null
                                    && !selectProduct.getProductCode().equals(orderDetail.getProductCode())) {
                                mRootView.anotherProduct();
                            } else {
                                // The fields are assigned directly rather than through the
                                // setters, so nextStepEnableSubject gets no new value here. The
                                // view is told through queryDetailSuccess instead.
                                loanAmount = orderDetail.getApplyAmount();
                                loanUse.setCode(orderDetail.getLoanPurposeCode());
                                loanUse.setName(orderDetail.getLoanPurposeName());
                                loanTime = orderDetail.getApplyPeriod();
                                // The bound text is parsed as a double and truncated toward zero,
                                // so "5000.00" becomes 5000 and "999.99" becomes 999.
                                productMax = (int) Double.parseDouble(orderDetail.getMaxAmount());
                                productMin = (int) Double.parseDouble(orderDetail.getMinAmount());
                                productCode = orderDetail.getProductCode();
                                mRootView.queryDetailSuccess();
                            }
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    public void doNextStep() {
        // The checks run in order (minimum, maximum, location, then edit or add), and only the
        // first failing check's message is shown, with no request sent. With productMin 1000,
        // productMax 50000 and amount "800", the minimum message appears.
        Double amount = Double.parseDouble(loanAmount);
        if (amount < productMin) {
            mRootView.showMessage("借款金额不少于" + productMin + "元哦");
        }else if (amount > productMax) {
            mRootView.showMessage("借款金额不大于" + productMax + "元哦");
        }else if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            mRootView.showMessage("请先开启定位权限哦！");
        }else if (isEdit) {
            updateOrder();
        }else {
            addOrder();
        }
    }

    public void queryProductTerms() {
        mModel.getProductTerms(productCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<TermBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<TermBean> rsp) {
                        if (rsp.getSuccess()) {
                            // A null data list keeps the previous terms, and the dialog is still
                            // shown with them.
                            if (rsp.getData() != null) {
                                loanTermList.clear();
                                loanTermList.addAll(rsp.getData());
                            }
                            mRootView.showLoanTermDialog();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    private void updateOrder() {
        String amountS = getDoubleAmount();
        // The amount goes out formatted to two decimals, together with the current orderCode and
        // productCode.
        UpdateOrder updateOrder = new UpdateOrder(loanUse.getCode(), amountS, orderCode, productCode, loanTime);

        // Unlike the queries, this chain has no retry step, so a failure reaches the error handler
        // after a single attempt.
        mModel.updateOrder(updateOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCode> rsp) {
                        if (rsp.getSuccess()) {
                            // Later updates use the code returned here.
                            orderCode = rsp.getData().getOrderCode();
                            // The "CreateOrder" tag event is posted before the view is told, so
                            // its subscribers learn of the change even if the view leaves at once.
                            EventBus.getDefault().post(new CreateOrderTag(), "CreateOrder");
                            mRootView.saveOrderSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Formats with pattern "0.00". For example, "1500" becomes "1500.00" and "1234.5" becomes
     * "1234.50".
     */
    private String getDoubleAmount() {
        DecimalFormat df = new DecimalFormat("0.00");
        Double amoumtD = Double.parseDouble(loanAmount);
        return df.format(amoumtD);
    }

    private void addOrder() {
        // The new order carries the device's Android ID and the current latitude and longitude,
        // which doNextStep has already checked are non-empty.
        OrderBean orderBean = new OrderBean(DeviceUtils.getAndroidID(), 0, loanUse.getCode(), getDoubleAmount(),
                productCode, loanTime, latitude, longitude);

        // The same chain as updateOrder, also without retries, so a failed create is not resent
        // automatically.
        mModel.saveLoanOrder(orderBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderCode>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderCode> rsp) {
                        if (rsp.getSuccess()) {
                            OrderCode data = rsp.getData();
                            orderCode = data.getOrderCode();
                            EventBus.getDefault().post(new CreateOrderTag(), "CreateOrder");
                            mRootView.saveOrderSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
