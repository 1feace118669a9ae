/*
 * Drives the contract-signing screen: it loads the sign information for an order, resolves an
 * organisation code, and tracks the two chosen banks and the agreement checkbox. It also fetches
 * three document pages for that order and bank pair. Callers set the order code first and then
 * call init, which starts the sign-info query and the organisation lookup. Each bank setter clears
 * the cached pages and, like setAgree, pushes a new enabled state to checkBtnPs for the view to
 * observe. toAuthIdentity then routes to the authentication screen with the collected values.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.SignInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class MakeSignPresenter extends BasePresenter<MakeSignContract.Model, MakeSignContract.View> {
    /**
     * These four are set by field injection after the constructor has run, because the constructor
     * receives only the model and view; until then they are null.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    private String orgCode;
    /**
     * True only when the organisation code equals "8100". It stays false until getOrg or queryOrg
     * sets it, and it becomes the argument passed to onImportantUrl.
     */
    private boolean isOrgCQ;
    private boolean isAgree;

    private SignInfo signInfo;

    /**
     * Both banks must be non-empty before any document query runs and before the confirm button is
     * enabled; they are also sent as makeLoanLogicNo and paymentLogicNo on navigation.
     */
    private String gatherBank;
    private String repayBank;

    /**
     * These URLs are fetched once and then cached until another bank is picked.
     */
    private String contactUrl;
    private String tranfUrl;
    private String importantUrl;

    /**
     * Must be set through setOrderCode before init, since querySignInfo sends it unchanged; the
     * important-page callback also requires it to be non-empty.
     */
    private String orderCode;

    /**
     * Becomes true only after a successful response with data and false after an unsuccessful one;
     * while the query runs, or if it fails in transport, it keeps its previous value.
     */
    private boolean querySuccess;
    /**
     * Carries the confirm button's enabled state. A PublishSubject does not replay, so an observer
     * that subscribes late waits for the next checkBtnEnable call.
     */
    private PublishSubject<Boolean> checkBtnPs = PublishSubject.create();



    public String getGatherBank() {
        return gatherBank;
    }

    public String getRepayBank() {
        return repayBank;
    }

    public String getContactUrl() {
        return contactUrl;
    }

    public String getTranfUrl() {
        return tranfUrl;
    }

    public String getImportantUrl() {
        return importantUrl;
    }

    public boolean isQuerySuccess() {
        return querySuccess;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;

        checkBtnEnable();
    }

    @Inject
    public MakeSignPresenter(MakeSignContract.Model model, MakeSignContract.View rootView) {
        super(model, rootView);
    }

    public PublishSubject<Boolean> getCheckBtnPs() {
        return checkBtnPs;
    }

    public void setGatherBank(String gatherBank) {
        this.gatherBank = gatherBank;
        // Changing a bank invalidates all three cached pages, because each was fetched for a
        // specific bank pair; the next request for each page goes back to the model.
        contactUrl = tranfUrl = importantUrl = null;

        checkBtnEnable();
    }

    public void setRepayBank(String repayBank) {
        this.repayBank = repayBank;
        contactUrl = tranfUrl = importantUrl = null;

        checkBtnEnable();
    }

    public SignInfo getSignInfo() {
        return signInfo;
    }

    public void setOrderCode(String orderCode) {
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
     * Both requests start at once and finish independently, so onSignInfoSuccess may arrive before
     * or after the organisation code is known.
     */
    public void init() {
        querySignInfo();
        getOrg();
    }

    public void checkBtnEnable() {
        // Example: with both banks chosen but the agreement unchecked this emits false; checking
        // the box then emits true.
        checkBtnPs.onNext(!TextUtils.isEmpty(gatherBank) && !TextUtils.isEmpty(repayBank) && isAgree);
    }


    private void getOrg() {
        // A stored code skips the network call; only when none is stored does queryOrg ask the
        // model, and it saves a successful result to preferences for later calls.
        orgCode = AppPreferences.shareInstance().getOrgCodeString();

        if (!TextUtils.isEmpty(orgCode)) {
            isOrgCQ = orgCode.equals("8100");
        } else {
            queryOrg();
        }
    }

    private void querySignInfo() {
        mModel.querySignInfo(orderCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<SignInfo>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SignInfo>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<SignInfo> rsp) {
                        if (rsp != null) {
                               if (rsp.getSuccess() && rsp.getData() != null) {
                                   signInfo = rsp.getData();
                                   querySuccess = true;
                                   mRootView.onSignInfoSuccess();
                               } else {
                                   querySuccess = false;
                                   // On failure the view shows the server message and signInfo
                                   // keeps its previous value, which may still be null.
                                   mRootView.showMessage(rsp.getMsg());
                               }
                        }
                    }
                });
    }


    public void queryContractHtml() {
        // Without both banks the method returns quietly and sends no message to the view.
        if (isBankNull()) return;

        // A cached page is reused without a request, and onContactUrl receives false whether the
        // page came from the cache or from a fetch.
        if (!TextUtils.isEmpty(contactUrl)) {
            mRootView.onContactUrl(false);
        } else {
            mModel.queryContractUrl(orderCode, gatherBank, repayBank)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.<BaseResponse<HtmlBean>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {

                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess() && rsp.getData() != null) {
                                    contactUrl = rsp.getData().getHtmlStr();
                                    // An empty page string from a successful reply is stored as
                                    // empty, so no callback fires and the next call fetches again.
                                    if (!TextUtils.isEmpty(contactUrl)) {
                                        mRootView.onContactUrl(false);
                                    }
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }


    public void queryTransferHtml() {
        if (isBankNull()) return;

        // Follows the same cache-or-fetch flow as the contract page, keyed on tranfUrl, and also
        // passes false to the view.
        if (!TextUtils.isEmpty(tranfUrl)) {
            mRootView.onTransferUrl(false);
        } else {
            mModel.queryTransferUrl(orderCode, gatherBank, repayBank)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.<BaseResponse<HtmlBean>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {

                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess() && rsp.getData() != null) {
                                    tranfUrl = rsp.getData().getHtmlStr();
                                    if (!TextUtils.isEmpty(tranfUrl)) {
                                        mRootView.onTransferUrl(false);
                                    }
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    public void queryImportantHtml() {
        if (isBankNull()) return;

        if (!TextUtils.isEmpty(importantUrl)) {
            // Unlike the other two pages, the view receives isOrgCQ here, so its value at this
            // moment matters; it is still false if the organisation lookup has not finished.
            mRootView.onImportantUrl(isOrgCQ);
        } else {
            mModel.queryImportUrl(orderCode, gatherBank, repayBank)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.<BaseResponse<HtmlBean>>bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {

                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess() && rsp.getData() != null) {
                                    importantUrl = rsp.getData().getHtmlStr();
                                    // The callback also needs a non-empty order code. Without one,
                                    // the page is cached but the view is not told; the next call
                                    // then takes the cached branch above, which has no order-code
                                    // check.
                                    if (!TextUtils.isEmpty(importantUrl) && !TextUtils.isEmpty(orderCode)) {
                                        mRootView.onImportantUrl(isOrgCQ);

                                    }
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Returns true when either bank is null or empty, as judged by TextUtils.isEmpty.
     */
    public boolean isBankNull() {
        if (TextUtils.isEmpty(gatherBank) || TextUtils.isEmpty(repayBank)) {
            return true;
        } else {
            return false;
        }
    }

    private void queryOrg() {
        mModel.queryOrg()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.<BaseResponse<String>>bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<String> rsp) {
                        if (rsp != null) {
                            // A successful reply with empty data leaves orgCode and isOrgCQ
                            // unchanged and stores nothing; only a non-empty code is saved to
                            // preferences.
                            if (rsp.getSuccess()) {
                                String data = rsp.getData();
                                if (!TextUtils.isEmpty(data)) {
                                    orgCode = data;
                                    isOrgCQ = orgCode.equals("8100");
                                    AppPreferences.shareInstance().setOrgCodeString(orgCode);
                                }
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * Reads the contract amount from signInfo, so it depends on querySignInfo having succeeded;
     * isQuerySuccess reports whether it has.
     */
    public void toAuthIdentity() {
        Bundle bundle = new Bundle();
        bundle.putString("orderCode", orderCode);
        bundle.putString("makeLoanLogicNo", gatherBank);
        bundle.putString("paymentLogicNo", repayBank);
        bundle.putString("orderAmount", signInfo.getContractAmountLower());
        String url = "/app/authentication";
        ARouter.getInstance().build(url)
                .with(bundle)
                .navigation();
    }

}
