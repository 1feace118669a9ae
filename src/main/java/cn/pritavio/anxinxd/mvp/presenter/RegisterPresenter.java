/*
 * Backs a form that takes a mobile number and an SMS verification code; the SMS type defaults to
 * registration. Setting the mobile or the code recomputes whether the next step is allowed and
 * pushes that flag through a PublishSubject the view subscribes to. Requesting an SMS code
 * validates the number, calls the model, and on success starts a 60-second countdown published on
 * a second subject. voiceCode does the same checks for a spoken code, and nextStep passes the
 * mobile and code on. The view must subscribe to both subjects before init or any setter, because
 * a PublishSubject does not replay earlier values.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.constants.SmsType;
import cn.pritavio.anxinxd.app.tag.SetPasswordTag;
import cn.pritavio.anxinxd.app.utils.third.RegexUtils;
import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.ui.activity.ResetPasswordActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import lombok.Getter;
import lombok.Setter;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

@ActivityScope
public class RegisterPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private String mobile;
    @Getter
    @Setter
    private SmsType smsType = SmsType.REG;
    private String smsCode;

    /**
     * Countdown length in seconds. The countdown emits SMS_DURING_TIME + 1 values, ending at zero.
     */
    public final static Integer SMS_DURING_TIME = 60;
    private PublishSubject<Boolean> nextStepEnableSubject = PublishSubject.create();
    private PublishSubject<Long> secondCountDownSubject = PublishSubject.create();

    /**
     * Becomes true once any SMS response arrives. Its effect on the next-step flag appears only at
     * the next setMobile or setSmsCode, since those are what call checkLoginPst.
     */
    private boolean hasSendSms;
    private String secondCountDown;

    @Inject
    public RegisterPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        // Unlike field-injected presenters, every dependency arrives through this constructor,
        // which is why RegisterPresenter_Factory supplies six providers.
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init() {
        // Emits false so the view starts with the next step disabled before any input arrives.
        nextStepEnableSubject.onNext(false);
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
        checkLoginPst();
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        checkLoginPst();
    }

    public Observable<Boolean> getNextStepEnableSubject() {
        return nextStepEnableSubject;
    }

    public Observable<Long> getSecondCountDownSubject() {
        return secondCountDownSubject;
    }

    // Next step is enabled for an 11-digit mobile and a 6-digit code once an SMS was requested
    private void checkLoginPst() {
        // For example, an 11-character mobile with a 5-character code emits false even after an
        // SMS was sent, and a 6-character code emits true only if hasSendSms is already set.
        nextStepEnableSubject.onNext(!TextUtils.isEmpty(mobile) && mobile.length() == 11 && !TextUtils.isEmpty(smsCode) && smsCode.length() == 6 && hasSendSms);
    }

    public void smsCode() {
        // An empty or malformed number stops here with a message, and no request is made.
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            mRootView.showMessage("请输入合法手机号！");
            return;
        }

        mModel.sendSmsCode(mobile, "", smsType.value())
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // This is set before success is checked, so a failed send still satisfies
                        // the hasSendSms part of the next-step condition.
                        hasSendSms = true;
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // The countdown starts only after a successful send.
                            startCountDown();
                        }
                    }
                });
    }

    public void voiceCode() {
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage("请输入手机号");
            return;
        }

        if (!RegexUtils.isMobileSimple(mobile)) {
            mRootView.showMessage("请输入合法手机号！");
            return;
        }

        // Same validation as smsCode, but it neither touches hasSendSms nor starts the countdown.
        // On success it only shows a confirmation message.
        mModel.sendVoiceCode(mobile, smsType.value())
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
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            mRootView.showMessage("语音验证码发送成功！");
                        }
                    }
                });
    }

    /**
     * A tagName of "setPassword" posts the mobile and code on EventBus under that tag. Any other
     * value opens ResetPasswordActivity from the current activity with the same data. tagName must
     * not be null, since equals is called on it.
     */
    public void nextStep(String tagName) {
        SetPasswordTag setPasswordTag = new SetPasswordTag();
        setPasswordTag.setMobile(mobile);
        setPasswordTag.setCode(smsCode);
        if (tagName.equals("setPassword")) {
            EventBus.getDefault().post(setPasswordTag, tagName);
        } else {
            ResetPasswordActivity.startWithData(setPasswordTag, mAppManager.getCurrentActivity());
        }
    }

    private void startCountDown() {
        // The interval emits 0, 1, 2 and so on, starting immediately and then once per second.
        // take(61) keeps 0 through 60, and the map turns these into 60, 59, down to 0, so the last
        // value arrives after 60 seconds. The lifecycle binding stops the timer when the view goes
        // away.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_DURING_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Turns elapsed ticks into seconds remaining, for example tick 5 becomes
                        // 55.
                        return SMS_DURING_TIME - aLong;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(time -> {
                    secondCountDownSubject.onNext(time);
                });
    }


}
