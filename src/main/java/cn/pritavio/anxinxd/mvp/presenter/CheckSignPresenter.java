/*
 * Fetches the sign detail for one customer and order and hands it to the view. The customer and
 * order codes have to be set through their setters before querySignDetail runs, because the
 * request reads both fields at that moment. A successful response is stored in signDetail and sets
 * isSignDetail, and the view reads both back through the getters inside onDetailSuccess.
 * setSignSuccess stores its own flag and pushes it to showTipPst for any subscriber.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.text.ParseException;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CheckSignPresenter extends BasePresenter<CheckSignContract.Model, CheckSignContract.View> {
    /**
     * Stores the flag and emits it on showTipPst. A PublishSubject delivers only to observers
     * already subscribed, so a subscription made after this call does not see the value.
     */
    public void setSignSuccess(boolean signSuccess) {
        this.signSuccess = signSuccess;
        showTipPst.onNext(signSuccess);
    }

    private boolean signSuccess;
    /**
     * Public, and also returned by getShowTipPst; both give the same subject instance.
     */
    public PublishSubject<Boolean> showTipPst = PublishSubject.create();

    @Inject
    public CheckSignPresenter(CheckSignContract.Model model, CheckSignContract.View rootView) {
        super(model, rootView);
    }

    public PublishSubject<Boolean> getShowTipPst() {
        return showTipPst;
    }

    public boolean isSignDetail() {
        return isSignDetail;
    }

    public String getOrderCode() {
        return orderCode;
    }

    private String orderCode;
    /**
     * Stays false until a successful sign detail response arrives; nothing in this presenter sets
     * it back.
     */
    private boolean isSignDetail;
    private String customerCode;
    private SignDetail signDetail;

    public SignDetail getSignDetail() {
        return signDetail;
    }

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;


    public void setCustomerCode(String customerCode){
        this.customerCode = customerCode;
    }

    public void setOrderCode(String orderCode){
        this.orderCode = orderCode;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Sends customerCode and orderCode as they are when this is called; either is still null if
     * its setter was not called. RetryWithDelay(2, 1) retries a failed request at most twice, one
     * second apart. The loading indicator is shown on subscribe and hidden in doFinally, which
     * runs after success, error or disposal.
     */
    public void querySignDetail(){
        mModel.signDetail(customerCode,orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignDetail>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SignDetail> rsp) {
                        // A response that is not a success leaves signDetail and isSignDetail
                        // unchanged and only shows the server message.
                        if (rsp.getSuccess()) {
                            // Both fields are set before onDetailSuccess so the view can read them
                            // through getSignDetail and isSignDetail inside that callback.
                            signDetail = rsp.getData();
                            isSignDetail = true;
                            try {
                                mRootView.onDetailSuccess();
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }



}
