/*
 * Drives a username-and-password login screen. The view pushes typed text into the setters, and
 * the presenter pushes back whether the login button is enabled and whether the password is shown.
 * doLogin then sends the credentials through the model. Both states travel over PublishSubjects,
 * which replay nothing, so the view must subscribe before init is called or it misses the starting
 * values. On a successful reply, the user data is stored and broadcast, and the app moves to the
 * main route.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

@ActivityScope
public class AccountLoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    private String userName = null;
    private String password = null;
    /**
     * Emits whether login can be pressed. Values emitted before a subscriber attaches are lost.
     */
    private PublishSubject<Boolean> loginBtEnableSubject = PublishSubject.create();
    private boolean seePassword = false;
    private PublishSubject<Boolean> seePasswordSubject = PublishSubject.create();


    @Inject
    public AccountLoginPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler, Application application
            , ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }


    /**
     * Re-emits the current visibility and button state so that a newly subscribed view matches the
     * stored fields.
     */
    public void init(){
        seePasswordSubject.onNext(seePassword);
        loginBtEnableSubject.onNext(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(password));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references when the screen ends. doLogin passes mErrorHandler to its
        // subscriber, so doLogin must not be called after this.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Enables login only for an 11-character user name plus any non-empty password. For
        // example, "12345678901" with "a" emits true, while a 10-character name emits false.
        loginBtEnableSubject.onNext(!TextUtils.isEmpty(userName) && userName.length() == 11 && !TextUtils.isEmpty(password));
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        // Uses the same rule as setUserName, re-evaluated here because a change to either field
        // can change the result.
        loginBtEnableSubject.onNext(!TextUtils.isEmpty(userName) && userName.length() == 11 && !TextUtils.isEmpty(password));
    }


    /**
     * Starts hidden (false), and each call flips the flag and emits the new value.
     */
    public void passwordVisibleToggle(){
        seePassword = !seePassword;
        seePasswordSubject.onNext(seePassword);
    }

    public Observable<Boolean> getSeePasswordSubject() {
        return seePasswordSubject;
    }

    public Observable<Boolean> getLoginBtEnableSubject() {
        return loginBtEnableSubject;
    }

    public void doLogin(){
        // The request runs on the io scheduler and its result is handled on the main thread.
        // Loading shows on subscribe and hides in doFinally after success, error or disposal.
        // bindToLifecycle ends the subscription along with the view, and failures go to
        // mErrorHandler instead of onNext.
        mModel.login(userName,password).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginData> rsp) {
                        // A reply with success false only shows its message, and the user stays on
                        // this screen.
                        if (!rsp.getSuccess()){
                            mRootView.showMessage(rsp.getMsg());
                        }else {
                            LoginData userInfo = rsp.getData();
                            // The push alias is set only when a customer code exists, using
                            // sequence number 1.
                            if (!TextUtils.isEmpty(userInfo.getCustomerCode())){
                                JPushInterface.setAlias(Utils.getContext(),1,userInfo.getCustomerCode());
                            }
                            // Storing the login data comes before the "login" event and the
                            // navigation, so the data is already saved when those run.
                            AppPreferences.shareInstance().setLoginData(userInfo);
                            EventBus.getDefault().post(rsp.getData(),"login");
                            ARouter.getInstance().build("/app/main").navigation();
                            AXUserServer.getInstance().updateMetaData();
                        }
                    }
                });
    }
}
