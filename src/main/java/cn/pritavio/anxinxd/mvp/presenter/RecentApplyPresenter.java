/*
 * Drives the screen showing the user's most recent loan order. It loads that order, cancels the
 * order or its signing, walks the user toward a new loan application, and fetches the loan status.
 * Every request uses the same chain: the injected model makes the call, failures are retried, work
 * runs on the IO scheduler and results arrive on the main thread, the view's loading indicator is
 * shown and hidden, and the stream is tied to the view's lifecycle. Results are stored in fields
 * that the view reads through getters after the matching callback fires. Successful cancels call
 * queryRecentInfo again so the view refreshes, and loanNow checks login, then the salesman, then
 * ID approval, in that order.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import lombok.Getter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * ActivityScope gives one presenter per activity component, and the Lombok getters below are how
 * the view reads results once a callback tells it they are ready.
 */
@ActivityScope
public class RecentApplyPresenter extends BasePresenter<RecentApplyContract.Model, RecentApplyContract.View> {

    /**
     * Written only by queryLoanStatus. It stays null until that call succeeds, so the view should
     * read it only after onLoanStatus.
     */
    @Getter
    private Integer loanStatus;
    /**
     * Holds the code passed to the latest cancelOrder call. It is set before the request is sent,
     * so it reflects the attempt whether or not the attempt succeeds.
     */
    @Getter
    private String cancelOrderCode;
    /**
     * Holds the code passed to the latest cancelSign call, set before its request like
     * cancelOrderCode.
     */
    @Getter
    private String cancelSignCode;
    /**
     * Overwritten by every successful queryRecentInfo response, including with null when the
     * response carried no data.
     */
    @Getter
    private OrderInfo orderInfo;

    /**
     * These four are field-injected after the constructor runs, and onDestroy sets them back to
     * null.
     */
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    @Inject
    public RecentApplyPresenter(RecentApplyContract.Model model, RecentApplyContract.View rootView) {
        // The base presenter keeps the model and view as mModel and mRootView, which every request
        // method below uses.
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown so the presenter holds no reference to these objects
        // once it is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * isSHowLoading only decides whether the indicator is shown. doFinally calls hideLoading in
     * every case, so a caller passing false still gets a hide call at the end.
     */
    public void queryRecentInfo(Boolean isSHowLoading) {
        // RetryWithDelay(2, 1) resubscribes up to two more times, one second apart. Only after
        // that does the error reach mErrorHandler through ErrorHandleSubscriber.
        mModel.queryRecentOrder()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    if (isSHowLoading) {
                        mRootView.showLoading();
                    }
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderInfo> rsp) {
                        // There are three outcomes. Success with a non-empty order code calls
                        // onOrderSuccess. Success with null data or an empty code calls onNoOrder.
                        // A failed response also calls onNoOrder, and no server message is shown.
                        if (rsp.getSuccess()) {
                            orderInfo = rsp.getData();
                            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrderCode())) {
                                mRootView.onOrderSuccess();
                            } else {
                                mRootView.onNoOrder();
                            }
                        } else {
                            mRootView.onNoOrder();
                        }
                    }
                });
    }

    public void cancelOrder(String orderCode) {
        this.cancelOrderCode = orderCode;
        mModel.cancelOrder(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            // After a successful cancel, the recent order is reloaded with the
                            // indicator shown, so the view moves to onOrderSuccess or onNoOrder
                            // based on fresh data.
                            queryRecentInfo(true);
                        } else {
                            // A failed cancel keeps the current screen and shows the server's
                            // message instead.
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    public void cancelSign(String orderCode) {
        // Mirrors cancelOrder for the signing step: the code is recorded first, and on success the
        // order is reloaded.
        this.cancelSignCode = orderCode;
        mModel.cancelSign(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            queryRecentInfo(true);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in order. A user who is not logged in goes to the login route. A logged-in user
     * with no cached salesman triggers loadSales, which continues to isIdApproved once it
     * succeeds. Otherwise the flow goes straight to isIdApproved.
     */
    public void loanNow() {
        if (!AppPreferences.shareInstance().isLogin()) {
            ARouter.getInstance().build("/app/login")
                    .navigation();
            return;
        }
        if (AppPreferences.shareInstance().getSalesMan() == null) {
            loadSales();
            return;
        }
        isIdApproved();
    }

    public void loadSales() {
        mModel.loadSales()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SalesManBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SalesManBean> rsp) {
                        if (rsp != null) {
                            // On success the returned salesman is cached as it is, even if null,
                            // and the flow goes on to the ID check. On failure the user is sent to
                            // the associate-sales route instead.
                            if (rsp.getSuccess()) {
                                SalesManBean salesManBean = rsp.getData();
                                AppPreferences.shareInstance().setSalesMan(salesManBean);
                                isIdApproved();
                            } else {
                                ARouter.getInstance().build("/app/associateSales")
                                        .navigation();
                            }
                        }
                    }
                });
    }

    public void isIdApproved() {
        mModel.isIdApproved()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // Approved users go to basic info, everyone else to authentication;
                            // success with null data counts as unapproved.
                            if (Boolean.TRUE.equals(baseResponse.getData())) {
                                ARouter.getInstance().build("/app/baseInfo")
                                        .navigation();
                            } else {
                                ARouter.getInstance().build("/app/userAuth")
                                        .navigation();
                            }
                        } else {
                            // A failed approval check also leads to the user-auth route, and no
                            // message is shown.
                            ARouter.getInstance().build("/app/userAuth")
                                    .navigation();
                        }
                    }
                });
    }

    /**
     * Converts the response's loan status with Integer.valueOf and stores it, then calls
     * onLoanStatus so the view can read getLoanStatus. A failed response only shows the server
     * message.
     */
    public void queryLoanStatus() {
        mModel.queryLoanStatus()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoanStatus>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoanStatus> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                LoanStatus loanStatus = rsp.getData();
                                // The field is qualified with RecentApplyPresenter.this because
                                // the local variable loanStatus shadows it.
                                RecentApplyPresenter.this.loanStatus = Integer.valueOf(loanStatus.getLoanStatus());
                                mRootView.onLoanStatus();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
