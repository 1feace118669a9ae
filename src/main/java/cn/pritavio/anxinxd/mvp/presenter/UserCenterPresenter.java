/*
 * Drives a user-center screen. It asks the model whether a salesman is bound and whether the
 * user's identity is approved, and on logout it clears the local login state and opens the login
 * route. Results reach the view through PublishSubjects, while bindSalesMan and isAuth keep the
 * latest answers for direct checks. The view sets the flags toBindNow, toDialogBind and goAuth
 * before a query runs, and each flag is used at most once when an unbound or unapproved result
 * arrives. Every request shows loading on subscribe and hides it on finish, runs on the io
 * scheduler, delivers on the main thread, and is bound to the view's lifecycle.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.contract.UserCenterContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class UserCenterPresenter extends BasePresenter<UserCenterContract.Model, UserCenterContract.View> {

    /**
     * These three flags tell the presenter what to do with the next negative answer. The handlers
     * clear each flag after acting on it, so one setter call causes at most one navigation or
     * dialog.
     */
    private boolean  toBindNow;     //是否去绑定业务员
    private boolean toDialogBind;  //弹窗绑定业务员
    private boolean goAuth;       //是否去认证
    /**
     * Every non-null salesman reply rewrites bindSalesMan, but only a successful auth reply
     * rewrites isAuth. A request that ends in error leaves both unchanged, so each stays false
     * until a reply sets it.
     */
    private boolean bindSalesMan=false;  //是否绑定业务员
    private boolean isAuth=false;  //是否认证

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    public void setGoAuth(boolean goAuth) {
        this.goAuth = goAuth;
    }

    public void setToDialogBind(boolean toDialogBind) {
        this.toDialogBind = toDialogBind;
    }

    public void setToBindNow(boolean toBindNow) {
        this.toBindNow = toBindNow;
    }

    /**
     * A PublishSubject emits only to observers that are already subscribed. The view must
     * subscribe before init() or a query runs, or it misses that result.
     */
    private PublishSubject<SalesManBean>salesmanSubject=PublishSubject.create();
    private PublishSubject<IdentifyInfo>userAuthSubject=PublishSubject.create();
    private PublishSubject<Boolean>bindSaleSubject=PublishSubject.create();

    public PublishSubject<SalesManBean> getSalesmanSubject() {
        return salesmanSubject;
    }

    public PublishSubject<IdentifyInfo> getUserAuthSubject() {
        return userAuthSubject;
    }

    public PublishSubject<Boolean> getBindSaleSubject() {
        return bindSaleSubject;
    }

    public boolean isBindSalesMan() {
        return bindSalesMan;
    }

    public boolean isAuth() {
        return isAuth;
    }

    /**
     * The handler passed in here is the one that every ErrorHandleSubscriber in this class reports
     * stream errors to.
     */
    @Inject
    public UserCenterPresenter(UserCenterContract.Model model, UserCenterContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown so the presenter no longer holds the handler,
        // manager, loader or application once its view is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Starts two independent streams at once, so their results can arrive in either order.
     */
    public void init(){
        querySalesmanInfo();
        getUserAuthState();
    }


    //退出登录
    public void logout() {
        // The server logout runs first, and local data is wiped only in onNext. If the request
        // errors, the error handler reports it and the local login stays in place.
        mModel.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
            @Override
            public void onNext(BaseResponse rsp) {
                // A reply that is not successful still logs the user out locally; it only adds the
                // server's message first.
                if(!rsp.getSuccess()){
                    mRootView.showMessage(rsp.getMsg());
                }
                AppPreferences.shareInstance().clearLoginData();
                // 清空推送别名
                JPushInterface.setAlias(Utils.getContext(), 1,"");
                // Subscribers registered under the logout tag are notified before the login route
                // opens.
                EventBus.getDefault().post("","logout");
                ARouter.getInstance().build("/app/login").navigation();
            }
        });
    }

    //查询业务员信息
    public void querySalesmanInfo() {
        // After an error, RetryWithDelay resubscribes up to 2 times, 1 second apart. A lasting
        // failure therefore reaches the error handler only after 3 attempts.
        mModel.loadSales().retryWhen(new RetryWithDelay(2, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<SalesManBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<SalesManBean> rsp) {
                        // A null reply changes nothing. Any other reply ends in exactly one
                        // emission on salesmanSubject.
                        if (rsp != null) {
                            if(rsp.getSuccess()&&rsp.getData()!=null){
                                bindSalesMan=true;
                                salesmanSubject.onNext(rsp.getData());
                            }else {
                                bindSalesMan=false;
                                // An empty SalesManBean is emitted instead of nothing, so
                                // observers still get a value and can reset what they show.
                                salesmanSubject.onNext(new SalesManBean());
                                // toBindNow takes precedence. If both flags are set, the
                                // associate-sales route opens and toDialogBind stays set for the
                                // next unbound reply.
                                if(toBindNow){
                                    ARouter.getInstance().build("/app/associateSales")
                                            .navigation();
                                    toBindNow=false;
                                }else if(toDialogBind){
                                    mRootView.toBind();
                                    toDialogBind=false;
                                }
                            }
                        }
                    }
                });
    }

    //查看用户认证状态
    public void getUserAuthState() {
        // Uses the same retry policy as the salesman query: at most 3 attempts in total.
        mModel.isIdApproved().retryWhen(new RetryWithDelay(2, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Boolean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Boolean> rsp) {
                        // If the reply is not successful, nothing is emitted and isAuth keeps its
                        // earlier value.
                        if(rsp.getSuccess()){
                            // A successful response with null data counts as unauthenticated.
                            if(Boolean.TRUE.equals(rsp.getData())){
                                isAuth=true;
                                // For an approved user the details come from a second request, so
                                // userAuthSubject emits only if that request also succeeds.
                                queryIdentiyInfo();//查询个人信息
                            }else {
                                isAuth=false;
                                // goAuth is reset once acted on, so a later unauthenticated
                                // result does not send the view to auth again.
                                if(goAuth){
                                    mRootView.goAuth();
                                    goAuth=false;
                                }
                                userAuthSubject.onNext(new IdentifyInfo());
                            }
                        }
                    }
                });
    }

    //查询个人信息
    private void queryIdentiyInfo() {
        // Called only from getUserAuthState, after approval has been confirmed.
        mModel.getIdentityInfo().retryWhen(new RetryWithDelay(2, 1)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                mRootView.showLoading();
            }
        }).doFinally(new Action() {
            @Override
            public void run() throws Exception {
                mRootView.hideLoading();
            }
        }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<IdentifyInfo>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<IdentifyInfo> rsp) {
                        if (rsp != null&&rsp.getSuccess()&&rsp.getData()!=null) {
                            IdentifyInfo data = rsp.getData();
                            // The name and ID number are saved to preferences before observers are
                            // notified, so code that reacts to the emission can read them back.
                            AppPreferences.shareInstance().setNameAndIdNum(data.getRealName(),data.getIdCardNo());
                            userAuthSubject.onNext(data);
                        }
                    }
                });
    }
}
