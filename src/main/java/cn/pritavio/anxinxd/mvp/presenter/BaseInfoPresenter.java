/*
 * Drives a form that collects a company name, a company nature, a time value and an agreement
 * flag, and then decides which screen to open after saving. Each setter stores its value and calls
 * subScribeComit, which emits on plsbCommit whether all three fields are filled and agreement is
 * on. init must run first. It sets the default work type, loads the nature list from cached
 * metadata and emits a starting enable state. It then resolves the organization code, from
 * preferences or the server; that code sets isOrgFromCQ and, when the code is not "8100", triggers
 * a fetch of isSZAuth. saveBaseInfo routes on those two flags, and the three query*Url methods
 * fetch HTML text once and cache it for later calls.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.AXMetaDataKey;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaData;
import cn.pritavio.anxinxd.app.server.metadata.AXMetaDataItem;
import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Activity-scoped. The model and view arrive through the constructor, while the other
 * collaborators are injected into fields after construction.
 */
@ActivityScope
public class BaseInfoPresenter extends BasePresenter<BaseInfoContract.Model, BaseInfoContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Starts true, so agreement counts as given in the enable check until setAgree(false) is
     * called.
     */
    private boolean isAgree = true; //默认同意
    private WorkType workType;
    /**
     * Null until init runs; the getter returns a new empty list in that case so callers can
     * iterate before init.
     */
    private List<AXMetaDataItem> natureDataList;
    /**
     * These three cached HTML strings are filled by the matching query methods; once a value is
     * non-empty, its query method skips the network.
     */
    private String personalUrl; //个人详细内容链接地址
    private String authUrl; //授权内容链接地址
    private String pengYuanUrl; //鹏元内容链接地址
    private String orgCode;
    /**
     * Changed only through setOrgFromCQ, which also emits the new value on agreePst.
     */
    private boolean isOrgFromCQ; //机构代码是否为 8100
    /**
     * False until a successful hasAuthSZ response sets it; it is never requested when the org code
     * is "8100".
     */
    private boolean isSZAuth;

    public List<AXMetaDataItem> getNatureDataList() {
        return natureDataList == null ? new ArrayList<>() : natureDataList;
    }

    public String getPersonalUrl() {
        return personalUrl;
    }

    public String getAuthUrl() {
        return authUrl;
    }

    public String getPengYuanUrl() {
        return pengYuanUrl;
    }

    /**
     * A PublishSubject does not replay values, so the view must subscribe before init calls
     * getOrg, or it misses the org flag emitted from the cached code.
     */
    private PublishSubject<Boolean> agreePst = PublishSubject.create();

    public PublishSubject<Boolean> getAgreePst() {
        return agreePst;
    }

    public void setOrgFromCQ(boolean orgFromCQ) {
        isOrgFromCQ = orgFromCQ;
        agreePst.onNext(isOrgFromCQ);
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
        subScribeComit();
    }

    public void setWorkType(WorkType workType) {
        this.workType = workType;
    }

    /**
     * Emits the submit-enable state on every field change; a late subscriber sees nothing until
     * the next change.
     */
    private PublishSubject<Boolean> plsbCommit = PublishSubject.create();

    public PublishSubject<Boolean> getPlsbCommit() {
        return plsbCommit;
    }

    private String mComyName;
    private AXMetaDataItem mComyNature;
    private String mComyTime;

    public void setComyName(String comyName) {
        this.mComyName = comyName;
        subScribeComit();
    }

    public void setComyNature(AXMetaDataItem comyNature) {
        this.mComyNature = comyNature;
        subScribeComit();
    }

    public void setComyTime(String comyTime) {
        this.mComyTime = comyTime;
        subScribeComit();
    }

    @Inject
    public BaseInfoPresenter(BaseInfoContract.Model model, BaseInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown, so the presenter keeps none of
        // them once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 初始化基本信息页面
     */
    public void init() {
        workType = WorkType.WORK_EMPLOYEE; // 默认为雇员
        natureDataList = new ArrayList<>();
        // Cached metadata is read first. On a miss, this method calls getMetaByKey and leaves
        // natureDataList as the empty list created above.
        AXMetaData natureItem = AXUserServer.getInstance().getMetaData(AXMetaDataKey.COMPANY_NATURE);

        if (natureItem == null) {
            AXUserServer.getInstance().getMetaByKey(AXMetaDataKey.COMPANY_NATURE);
        } else {
            natureDataList = natureItem.getDatas();
        }
        // Name, nature and time start null, so this first emission is false unless the setters ran
        // before init.
        subScribeComit();

        // 查询机构代码
        getOrg();
    }

    private void subScribeComit() {
        // Example: name "A", a chosen nature item, time "x" and isAgree true give true; setting
        // the name to "" or agreement to false gives false.
        plsbCommit.onNext(!TextUtils.isEmpty(mComyName) && null != mComyNature
                && !TextUtils.isEmpty(mComyTime) && isAgree);
    }

    public void saveBaseInfo() {
        // Reads mComyNature.getCode(), so call this only after setComyNature has supplied a
        // non-null item, as the plsbCommit check requires.
        BaseInfoBean baseInfoBean = new BaseInfoBean(mComyName, mComyNature.getCode(), mComyTime, String.valueOf(workType.getValue()));
        // A failed request is retried up to two more times, one second apart. Work runs on the io
        // scheduler and results arrive on the main thread, with loading shown for the whole span.
        // The subscription is disposed with the view's lifecycle, and errors go to mErrorHandler.
        mModel.saveBaseInfo(baseInfoBean)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.getSuccess()) {
                            // Routing uses state set by getOrg. An org code of "8100", or isSZAuth
                            // still false, leads to /app/authCredit. Only a non-"8100" org with
                            // isSZAuth true goes to /app/selectProduct; if hasAuthSZ has not
                            // answered yet, the flag is still false.
                            if (isOrgFromCQ || !isSZAuth) {
                                ARouter.getInstance()
                                        .build("/app/authCredit")
                                        .navigation();
                            } else {
                                ARouter.getInstance()
                                        .build("/app/selectProduct")
                                        .navigation();
                            }
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

    private void getOrg() {
        // The cached preference is tried first to avoid a request; only an empty value falls
        // through to queryOrg.
        orgCode = AppPreferences.shareInstance().getOrgCodeString();

        if (!TextUtils.isEmpty(orgCode)) {
            setOrgFromCQ(orgCode.equals("8100"));
            // hasAuthSZ is needed only in this branch, because saveBaseInfo ignores isSZAuth
            // whenever isOrgFromCQ is true.
            if (!isOrgFromCQ) {
                hasAuthSZ();
            }
        } else {
            queryOrg();
        }
    }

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
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                String data = rsp.getData();
                                // An empty code from the server leaves orgCode as read from
                                // preferences and leaves both flags unchanged.
                                if (!TextUtils.isEmpty(data)) {
                                    orgCode = data;
                                    // Stored so that the next getOrg call can skip this request.
                                    AppPreferences.shareInstance().setOrgCodeString(orgCode);
                                    setOrgFromCQ(orgCode.equals("8100"));

                                    if (!isOrgFromCQ) {
                                        hasAuthSZ();
                                    }
                                }
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    private void hasAuthSZ() {
        mModel.hasAuthSZ()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                // Only a successful response changes isSZAuth; a failure shows the
                                // message and leaves the flag at its previous value.
                                isSZAuth = rsp.getData();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    public void queryPersonalUrl() {
        // Answers at once when a URL is cached. The view's onPersonalUrl callback gets no
        // argument, so it must read the value through getPersonalUrl.
        if (!TextUtils.isEmpty(personalUrl)) {
            mRootView.onPersonalUrl();
        } else {
            // orgCode comes from getOrg; if that has not resolved yet, the request carries
            // whatever orgCode holds at this moment.
            mModel.queryPersonalUrl(orgCode)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess()) {
                                    // A failed response leaves personalUrl empty, so the next call
                                    // tries the network again.
                                    personalUrl = rsp.getData().getHtmlStr();
                                    mRootView.onPersonalUrl();
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same cache-then-fetch pattern as queryPersonalUrl, storing into authUrl and calling
     * onAuthUrl.
     */
    public void queryAuthUrl() {
        if (!TextUtils.isEmpty(authUrl)) {
            mRootView.onAuthUrl();
        } else {
            mModel.queryAuthUrl(orgCode)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess()) {
                                    authUrl = rsp.getData().getHtmlStr();
                                    mRootView.onAuthUrl();
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Same cache-then-fetch pattern as queryPersonalUrl, storing into pengYuanUrl and calling
     * onPengyuanUrl.
     */
    public void queryPengYuanUrl() {
        if (!TextUtils.isEmpty(pengYuanUrl)) {
            mRootView.onPengyuanUrl();
        } else {
            mModel.queryPengyuanUrl(orgCode)
                    .retryWhen(new RetryWithDelay(2, 1))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse<HtmlBean> rsp) {
                            if (rsp != null) {
                                if (rsp.getSuccess()) {
                                    pengYuanUrl = rsp.getData().getHtmlStr();
                                    mRootView.onPengyuanUrl();
                                } else {
                                    mRootView.showMessage(rsp.getMsg());
                                }
                            }
                        }
                    });
        }
    }

}
