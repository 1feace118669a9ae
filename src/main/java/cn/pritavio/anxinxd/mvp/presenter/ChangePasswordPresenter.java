/*
 * Runs the verification step of a password change. It sends an SMS or voice code to the mobile
 * number stored in preferences, tracks the entered code, and opens the reset-password screen with
 * that code. setSmsCode emits on nextStepEnableSubject whether the code has six characters and an
 * SMS has been sent. A successful smsCode call sets hasSendSms and starts a countdown from 60 to 0
 * on secondCountDownSubject. init emits false so the next-step control starts disabled, provided
 * the view subscribes before init runs.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.constants.SmsType;
import cn.pritavio.anxinxd.app.tag.SetPasswordTag;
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

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ChangePasswordPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;
    /**
     * Countdown length in seconds; startCountDown emits SMS_DURING_TIME + 1 values, from this
     * number down to zero.
     */
    public static final Integer SMS_DURING_TIME = 60;//默认60秒
    //短信验证码类型
    private SmsType smsType = SmsType.MERGEPASSWORD;
    //短信验证码
    private String smsCode;
    //是否已发短信
    private boolean hasSendSms;
    private String secondCountDown;

    /**
     * Lets the view mark a code as sent. It does not emit a new enable state, so the change shows
     * only on the next setSmsCode.
     */
    public void setHasSendSms(boolean hasSendSms) {
        this.hasSendSms = hasSendSms;
    }

    /**
     * Values on these subjects are not replayed; subscribers see only what is emitted after they
     * subscribe.
     */
    private PublishSubject<Boolean> nextStepEnableSubject = PublishSubject.create();

    private PublishSubject<Long> secondCountDownSubject = PublishSubject.create();

    /**
     * Every collaborator comes through the constructor, so mAppManager is usable from construction
     * onward.
     */
    @Inject
    public ChangePasswordPresenter(LoginContract.Model model, LoginContract.View rootView
            , RxErrorHandler handler
            , Application application
            , ImageLoader imageLoader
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void init() {
        nextStepEnableSubject.onNext(false);
    }

    public SmsType getSmsType() {
        return smsType;
    }

    public void setSmsType(SmsType smsType) {
        this.smsType = smsType;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        // Example: "123456" after a successful send gives true, while "12345", or any code before
        // hasSendSms is true, gives false. Only the length is checked, not the characters.
        nextStepEnableSubject.onNext(!TextUtils.isEmpty(smsCode)
                && smsCode.length() == 6
                && hasSendSms);
    }

    public Observable<Boolean> getNextStepEnableSubject() {
        return nextStepEnableSubject;
    }

    public Observable<Long> getSecondCountDownSubject() {
        return secondCountDownSubject;
    }

    public void smsCode() {
        // Sends the stored mobile number, an empty second argument and the current smsType value.
        // A failure is retried up to two more times, one second apart, and results arrive on the
        // main thread.
        mModel.sendSmsCode(AppPreferences.shareInstance().getUserMobile().get(), "", smsType.value())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                        } else {
                            // Set before the countdown starts, so a six-character code entered
                            // from now on enables the next step.
                            hasSendSms = true;
                            startCountDown();
                        }
                    }
                });
    }


    /**
     * Unlike smsCode, success here only shows a message. hasSendSms is not changed and no
     * countdown starts, so a voice code alone enables the next step only after
     * setHasSendSms(true).
     */
    public void voiceCode() {
        // Uses the configured smsType, the same as the SMS code.
        mModel.sendVoiceCode(AppPreferences.shareInstance().getUserMobile().get(), smsType.value())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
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
     * Does not check the enable state itself. It passes the mobile number, the last entered code
     * and the change-password flag to ResetPasswordActivity, launched from mAppManager's current
     * activity.
     */
    public void nextStep() {
        SetPasswordTag tag = new SetPasswordTag();
        tag.setMobile(AppPreferences.shareInstance().getUserMobile().get());
        tag.setCode(smsCode);
        tag.setChangePassword(true);
        ResetPasswordActivity.startWithData(tag, mAppManager.getCurrentActivity());
    }

    private void startCountDown() {
        // interval(0, 1s) emits 0, 1, 2 and so on, starting at once. take(61) stops after count
        // 60, and the map turns the counts into 60, 59 ... 0 over sixty seconds. Lifecycle binding
        // stops the timer when the view goes away.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_DURING_TIME + 1)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long count) throws Exception {
                        return SMS_DURING_TIME - count; // 倒计时
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(time -> {
                    secondCountDownSubject.onNext(time);
                });
    }
}
