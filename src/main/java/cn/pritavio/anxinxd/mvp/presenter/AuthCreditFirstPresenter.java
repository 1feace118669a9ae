/*
 * Submits the SZ credit authorisation in one request. pBocShenZhen calls the model on an IO thread
 * and then, on the main thread, either reports success to the view through onPBocSuccess or shows
 * the server's message. No state is kept between calls, so calling it again sends a new request.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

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
 * Sends the user's credit authorisation (SZ org).
 */
@ActivityScope
public class AuthCreditFirstPresenter extends BasePresenter<AuthCreditFirstContract.Model, AuthCreditFirstContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AuthCreditFirstPresenter(AuthCreditFirstContract.Model model, AuthCreditFirstContract.View rootView) {
        super(model, rootView);
    }

    public void pBocShenZhen() {
        // A failed request is retried up to twice, one second apart, before mErrorHandler sees the
        // error. Loading is shown on subscribe and hidden on completion, on error, or when the
        // view's lifecycle disposes the stream.
        mModel.pBocShenZhen()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> rsp) {
                        // The String payload is ignored; only the success flag decides between the
                        // two outcomes.
                        if (rsp.getSuccess()) {
                            mRootView.onPBocSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after the base teardown releases the application and helpers held by this
        // screen-scoped presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
