/*
 * Decides where the home screen's loan action leads: the login route, salesman association,
 * identity authentication or the basic info form. loanNow reads the login flag and the stored
 * salesman from AppPreferences. When no salesman is stored it calls loadSales, which saves the
 * salesman it receives and then calls isIdApproved. isIdApproved is the same step loanNow takes
 * directly when a salesman is already stored. Both requests retry through RetryWithDelay, show
 * loading while they run and end in an ARouter navigation or a message on the view.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.os.Bundle;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MainHomePresenter extends BasePresenter<MainHomeContract.Model, MainHomeContract.View> {

    /**
     * Passed to each ErrorHandleSubscriber, so request errors go here rather than to onNext. Set
     * by the constructor and nulled in onDestroy.
     */
    private RxErrorHandler mErrorHandler;

    private Application mApplication;

    private ImageLoader mImageLoader;

    private AppManager mAppManager;

    /**
     * Takes its dependencies through the constructor instead of field injection.
     */
    @Inject
    public MainHomePresenter(MainHomeContract.Model model, MainHomeContract.View rootView, RxErrorHandler handler,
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loanNow() {
        // A user who is not logged in is only routed to login, and no request is made.
        if (!AppPreferences.shareInstance().isLogin()) {
            ARouter.getInstance()
                    .build("/app/login")
                    .navigation();
        }else {
            // A null stored salesman means none is saved yet, so one is fetched from the server
            // first.
            if (AppPreferences.shareInstance().getSalesMan() == null) {
                loadSales();
            }else {
                isIdApproved();
            }
        }
    }


    public void isIdApproved() {
        // Resubscribes on error through RetryWithDelay, with one loading indicator around all
        // attempts. The result is handled in onNext below.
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
                        // Approved users go to base info. Unapproved users go to user auth with
                        // isLoan=true. A failed response also goes to user auth, but without the
                        // flag. Success with null data counts as unapproved.
                        if (baseResponse.getSuccess()) {
                            if (Boolean.TRUE.equals(baseResponse.getData())) {
                                ARouter.getInstance()
                                        .build("/app/baseInfo")
                                        .navigation();
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putBoolean("isLoan",true);
                                ARouter.getInstance()
                                        .build("/app/userAuth")
                                        .with(bundle)
                                        .navigation();
                            }
                        }else {
                            ARouter.getInstance()
                                    .build("/app/userAuth")
                                    .navigation();
                        }
                    }
                });
    }

    public void loadSales() {
        // Uses the same retry, threading and lifecycle chain as isIdApproved.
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
                        // A null response is ignored, and a failed one shows the server message.
                        // On success with no salesman, the user goes to association with isLoan
                        // set to true.
                        if (rsp != null) {
                            if (!rsp.getSuccess()) {
                                mRootView.showMessage(rsp.getMsg());
                            } else {
                                if (rsp.getData() == null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putBoolean("isLoan",true);
                                    ARouter.getInstance()
                                            .build("/app/associateSales")
                                            .with(bundle)
                                            .navigation();
                                }else {
                                    SalesManBean data = rsp.getData();
                                    // The salesman is saved before isIdApproved runs, so a later
                                    // loanNow skips loadSales and goes straight to the approval
                                    // check.
                                    AppPreferences.shareInstance().setSalesMan(data);
                                    isIdApproved();
                                }
                            }
                        }
                    }
                });
    }
}
