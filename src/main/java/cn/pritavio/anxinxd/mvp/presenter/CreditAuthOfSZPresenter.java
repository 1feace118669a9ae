/*
 * Resolves the organisation code for a credit authorisation screen. It prefers the value cached in
 * AppPreferences and falls back to a server query, whose result is cached for later. Both paths
 * store the code in orgCode and then call onOrgCodeSuccess, so getOrgCode is meant to be read
 * after that callback.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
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

@ActivityScope
public class CreditAuthOfSZPresenter extends BasePresenter<CreditAuthOfSZContract.Model, CreditAuthOfSZContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    private String orgCode;
    public boolean isFromCompleteInfo = false;

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getOrgCode() {
        return orgCode;
    }


    @Inject
    public CreditAuthOfSZPresenter(CreditAuthOfSZContract.Model model, CreditAuthOfSZContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Drops the injected references after the base class teardown.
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
     * A non-empty cached code skips the network entirely; an empty or null one triggers queryOrg.
     */
    public void queryOrgInfo() {
        String orgCodeString = AppPreferences.shareInstance().getOrgCodeString();
        if (!TextUtils.isEmpty(orgCodeString)) {
            orgCode = orgCodeString;
            mRootView.onOrgCodeSuccess();
        } else {
            queryOrg();
        }
    }

    /**
     * Retries up to twice, one second apart, shows loading while running and is disposed with the
     * view's lifecycle.
     */
    private void queryOrg() {
        mModel.queryOrg()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> rsp) {
                        if (rsp == null) {
                            return;
                        }
                        // The returned code is cached before the view is told, so the next
                        // queryOrgInfo call can use it without a request. A failure only shows the
                        // server message and leaves orgCode unchanged.
                        if (rsp.getSuccess()) {
                            orgCode = rsp.getData();
                            AppPreferences.shareInstance().setOrgCodeString(orgCode);
                            mRootView.onOrgCodeSuccess();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
