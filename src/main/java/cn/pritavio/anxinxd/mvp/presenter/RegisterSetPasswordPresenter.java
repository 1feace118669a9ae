/*
 * Drives the password step shared by sign-up, password recovery and password change: the view
 * feeds in the mobile number, SMS code and password, and the presenter sends the matching request
 * through the LoginContract model. A successful sign-up chains straight into login, which stores
 * the session and opens the main screen. A successful change logs out, and a successful recovery
 * returns to the login screen. Two PublishSubjects carry button-enabled and password-visible state
 * to the view, so the view must subscribe before init() or the setters emit. Every request shows
 * loading on subscribe, hides it when it finishes, and is bound to the view's lifecycle.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.server.AXUserServer;
import cn.pritavio.anxinxd.app.utils.third.ToastUtils;
import cn.pritavio.anxinxd.app.utils.third.Utils;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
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
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class RegisterSetPasswordPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private AppManager mAppManager;
    private ImageLoader mImageLoader;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    /**
     * Phone number sent with every request here, used as the account for register and login and as
     * the key for the password endpoints.
     */
    private String mobile;
    /**
     * Current visibility state; it starts hidden, so the first passwordVisibleToggle emits true.
     */
    private boolean seePassword = false;
    private PublishSubject<Boolean> registerBtEnableSubject = PublishSubject.create();//注册是否可点击
    private PublishSubject<Boolean> seePasswordSubject = PublishSubject.create();//查看密码
    /**
     * Chooses the branch in resetPassword: true sends changePassword and logs out on success,
     * false sends findPassword and opens the login screen on success.
     */
    private boolean changePassword;
    private String smsCode;
    private String password;
    /**
     * Cached agreement URL; once it is non-empty, queryRegisterUrl opens it without another
     * request.
     */
    private String registerUrl;

    @Inject
    public RegisterSetPasswordPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base cleanup; the subjects and the entered
        // values are kept.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init() {
        // Seeds both subjects with false so the button starts disabled and the password hidden;
        // PublishSubject does not replay, so only observers already subscribed receive these
        // values.
        registerBtEnableSubject.onNext(false);
        seePasswordSubject.onNext(false);
    }

    public boolean isChangePassword() {
        return changePassword;
    }

    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSmsCode() {
        return smsCode;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        // The button enables at six characters or more: "12345" emits false and "123456" emits
        // true, while null or empty emits false without reaching length(). The 20-character upper
        // limit is checked only on submit.
        registerBtEnableSubject.onNext(!TextUtils.isEmpty(password) && password.length() >= 6);
    }

    public Observable<Boolean> getRegisterBtEnableSubject() {
        return registerBtEnableSubject;
    }

    public PublishSubject<Boolean> getSeePasswordSubject() {
        return seePasswordSubject;
    }

    public void setSeePasswordSubject(PublishSubject<Boolean> seePasswordSubject) {
        // Replacing the subject leaves earlier subscribers on the old one, so later toggles no
        // longer reach them.
        this.seePasswordSubject = seePasswordSubject;
    }

    public void passwordVisibleToggle() {
        seePassword = !seePassword;
        seePasswordSubject.onNext(seePassword);
    }

    /**
     * 注册
     */
    public void register() {
        // Reads password directly, so setPassword must have run first; a 21-character password
        // stops here with a message and no request, while 20 characters are accepted.
        if (password.length() > 20) {
            mRootView.showMessage("密码最大长度20");
            return;
        }
        // The model takes smsCode, password, mobile in that order here, unlike the mobile-first
        // order of the password endpoints.
        mModel.register(smsCode, password, mobile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Long>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Long> rsp) {
                        // A server-side refusal arrives as a normal response and is shown through
                        // its message; transport errors go to mErrorHandler instead.
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // Only a successful registration logs in, reusing the mobile number
                            // and password just registered.
                            autoLogin();
                        }
                    }
                });
    }


    /**
     * 注册后自动登陆
     */
    private void autoLogin() {
        // Runs as a separate subscription, so the loading indicator is shown again after
        // register's own indicator has been hidden.
        mModel.login(mobile, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<LoginData>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<LoginData> rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // The session is stored first, then broadcast on the "login" EventBus
                            // tag, then the main screen is opened and user metadata is refreshed.
                            AppPreferences.shareInstance().setLoginData(rsp.getData());
                            EventBus.getDefault().post(rsp.getData(), "login");
                            ARouter.getInstance().build("/app/main").navigation();
                            AXUserServer.getInstance().updateMetaData();
                        }
                    }
                });
    }

    /**
     * 忘记/重置密码
     */
    public void resetPassword() {
        // Same 20-character cap as register, checked before either branch.
        if (password.length() > 20) {
            mRootView.showMessage("密码最大长度20");
            return;
        }
        if (changePassword) {
            // Change branch: success shows a toast and then calls logout, which clears the session
            // and routes to login.
            mModel.changePassword(mobile, smsCode, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            if (!rsp.getSuccess()) {
                                mRootView.showMessage(rsp.getMsg());
                            } else {
                                ToastUtils.showShort("密码修改成功！");
                                logout();
                            }
                        }
                    });
        } else {
            // Recovery branch: success shows a toast and opens the login screen without calling
            // logout.
            mModel.findPassword(mobile, smsCode, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(disposable -> {
                        mRootView.showLoading();
                    })
                    .doFinally(() -> {
                        mRootView.hideLoading();
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                        @Override
                        public void onNext(BaseResponse rsp) {
                            if (!rsp.getSuccess()) {
                                mRootView.showMessage(rsp.getMsg());
                            } else {
                                ToastUtils.showShort("密码设置成功！");
                                ARouter.getInstance().build("/app/login").navigation();
                            }
                        }
                    });
        }

    }

    /**
     * 登出登陆
     */
    public void logout() {
        mModel.logout()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // A failed server logout only shows its message; the local cleanup below
                        // still runs, so the device is signed out either way.
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        }
                        //清空用户信息
                        AppPreferences.shareInstance().clearLoginData();
                        // Clears the push alias by setting it to an empty string, with 1 as the
                        // request sequence number.
                        JPushInterface.setAlias(Utils.getContext(), 1, "");
                        EventBus.getDefault().post("", "logout");
                        ARouter.getInstance().build("/app/login").navigation();
                        // Closes the current screen after routing to login.
                        mRootView.killMyself();
                    }
                });
    }

    public void queryRegisterUrl() {
        // Cache hit: opens the stored URL with no request and no loading indicator.
        if (!TextUtils.isEmpty(registerUrl)) {
            showRegisterUrl();
            return;
        }
        // Failed requests are resubscribed through RetryWithDelay(2, 1) before the error reaches
        // mErrorHandler.
        mModel.queryRegisterUrl()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                })
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<HtmlBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<HtmlBean> rsp) {
                        // A null response is ignored without any message.
                        if (rsp == null) {
                            return;
                        }
                        if (rsp.getSuccess()) {
                            // The URL is cached even when it is empty; an empty value shows a
                            // message, and because the cache check needs a non-empty string, the
                            // next call queries again.
                            registerUrl = rsp.getData().getHtmlStr();
                            if (!TextUtils.isEmpty(registerUrl)) {
                                showRegisterUrl();
                            } else {
                                mRootView.showMessage("用户注册协议为空！");
                            }
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    private void showRegisterUrl() {
        Bundle bundle = new Bundle();
        // Passes the URL under "htmlUrl" and a fixed title under "title" to the "/app/userAgree"
        // route.
        bundle.putString("htmlUrl", registerUrl);
        bundle.putString("title", "用户注册协议");
        ARouter.getInstance().build("/app/userAgree").with(bundle).navigation();
    }
}
