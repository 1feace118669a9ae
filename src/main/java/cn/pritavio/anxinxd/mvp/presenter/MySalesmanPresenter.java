/*
 * Loads the assigned salesman and the current loan status in two independent requests. Each
 * request stores its result in a field and then notifies the view: onLoadSuccess after
 * salesManBean is set, and onStatus after loanStauts is set. An unsuccessful response shows the
 * server message instead. Neither method depends on the other having run, so they can be called in
 * either order.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MySalesmanPresenter
        extends BasePresenter<MySalesmanContract.Model, MySalesmanContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Stays null until loadSales succeeds.
     */
    private SalesManBean salesManBean;
    /**
     * Stays 0 until queryLoanStatus succeeds, so a read before onStatus returns 0.
     */
    private int loanStauts;

    public int getLoanStauts() {
        return loanStauts;
    }

    public SalesManBean getSalesManBean() {
        return salesManBean;
    }

    @Inject
    public MySalesmanPresenter(MySalesmanContract.Model model, MySalesmanContract.View rootView
    ) {
        super(model, rootView);
    }

    /**
     * The injected references are released after the base presenter's cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The request retries up to twice one second apart. It runs on io, returns on the main thread,
     * is tied to the view lifecycle, and hands errors to mErrorHandler.
     */
    public void loadSales(){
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
                        // A null response is dropped silently, and no view callback is made.
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getSuccess()) {
                            SalesManBean data = rsp.getData();
                            salesManBean = data;
                            mRootView.onLoadSuccess();

                        } else {
                            // Shows the server's own message. salesManBean keeps any value from an
                            // earlier successful load.
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Uses the same retry and thread setup as loadSales, but reads the loan status endpoint.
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
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getSuccess()) {
                            LoanStatus data = rsp.getData();
                            // The status value is converted to a primitive int and stored before
                            // the view is told, so onStatus can read it with getLoanStauts.
                            loanStauts = Integer.valueOf(data.getLoanStatus()).intValue();
                            mRootView.onStatus();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

}
