/*
 * Loads the user's most recent order for the main screen and tells the view whether one exists. It
 * keeps the returned order for later reads through getOrderInfo. The login flag is plain state
 * that callers set and read; nothing in this class consults it. queryRecentInfo runs the request
 * on an IO thread and shows loading around it, then reports the outcome on the main thread through
 * onOrderSuccess or onNoOrder.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.mvp.contract.MainContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;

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
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private boolean isLogin;
    /**
     * Set from every successful response, even one without an order code, so it is null before the
     * first query returns or after a successful reply with no data.
     */
    private OrderInfo orderInfo;

    public void setLogin(boolean login) {
        isLogin = login;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler handler,
            Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these references after the base teardown lets the activity-scoped objects be
        // released; any later call that reaches them would see null.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryRecentInfo() {
        // RetryWithDelay(2, 1) retries a failed request up to twice, one second apart, before the
        // error goes to the error handler; the lifecycle binding disposes the request when the
        // view goes away.
        mModel.queryRecentOrder()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<OrderInfo> rsp) {
                        if (rsp.getSuccess()) {
                            orderInfo = rsp.getData();
                            // A successful reply still counts as no order unless it has data with
                            // a non-empty order code; for example, data whose code is an empty
                            // string goes to onNoOrder.
                            if (orderInfo != null && !TextUtils.isEmpty(orderInfo.getOrderCode())) {
                                mRootView.onOrderSuccess();
                            } else {
                                mRootView.onNoOrder();
                            }
                        } else {
                            // A server-side failure is treated like having no order and shows no
                            // message; transport errors go to the error handler instead, and then
                            // neither callback fires.
                            mRootView.onNoOrder();
                        }

                    }
                });
    }
}
