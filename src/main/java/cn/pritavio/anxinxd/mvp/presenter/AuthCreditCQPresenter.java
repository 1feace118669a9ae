/*
 * Loads the credit-authorisation page content. queryPersonalCreditUrl requests it from the model,
 * stores the returned html string in the presenter, then tells the view to refresh, and the view
 * reads the string back through getHtmlStr. Transport errors go to the shared error handler, and
 * unsuccessful replies become a message.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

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

/**
 * Fetches the address of the personal credit authorisation page (CQ org).
 */
@ActivityScope
public class AuthCreditCQPresenter extends BasePresenter<AuthCreditCQContract.Model, AuthCreditCQContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Null until a successful response carrying data arrives; a later successful response replaces
     * it.
     */
    private String htmlStr;

    @Inject
    public AuthCreditCQPresenter(AuthCreditCQContract.Model model, AuthCreditCQContract.View rootView) {
        super(model, rootView);
    }

    public String getHtmlStr() {
        return htmlStr;
    }

    public void queryPersonalCreditUrl() {
        // Uses the same pipeline as the other presenters: up to two retries one second apart,
        // loading shown from subscribe until the stream finishes, and disposal tied to the view's
        // lifecycle.
        mModel.queryPersonalCreditUrl()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HtmlBean> rsp) {
                        // Both the success flag and non-null data are required; if either is
                        // missing, the message branch runs and htmlStr keeps its earlier value.
                        if (rsp.getSuccess() && rsp.getData() != null) {
                            htmlStr = rsp.getData().getHtmlStr();
                            // The assignment must come before updateView, because the view pulls
                            // the new value through getHtmlStr.
                            mRootView.updateView();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
