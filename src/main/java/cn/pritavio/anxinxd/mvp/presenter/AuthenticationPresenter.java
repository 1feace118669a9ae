/*
 * Drives the signing-confirmation screen. The view passes order details through the setters, calls
 * init to disable Next, requests a code with smsCode or voiceCode, feeds typed input to
 * setSmsCode, and finally calls makeSign. Requests read plain fields at the moment they start, so
 * the setters must run before the matching call. Results reach the view through two
 * PublishSubjects, one for the Next-enabled flag and one for countdown seconds; a PublishSubject
 * drops values emitted before the view subscribes. Every request retries up to twice, runs on the
 * io scheduler, reports on the main thread, shows loading, and is disposed with the view's
 * lifecycle.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.app.AppPreferences;
import cn.pritavio.anxinxd.app.constants.SmsType;
import cn.pritavio.anxinxd.app.tag.UpdateOrderTag;
import cn.pritavio.anxinxd.mvp.contract.AuthenticationContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Presenter for confirming a signing: a 6-digit code is sent to the user's mobile (by SMS, with a
 * countdown, or by voice) and then sent back with the order and its two bank accounts.
 */
@ActivityScope
public class AuthenticationPresenter extends BasePresenter<AuthenticationContract.Model, AuthenticationContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * 倒计时秒数
     */
    public static final Integer SMS_DURING_TIME = 60;
    /**
     * The order details are stored exactly as given and sent unchanged; none of them is checked
     * for null or empty before a request.
     */
    private String orderCode;
    private String repayBank;//还款账号
    private String gatherBank;//放款账号
    private String orderAmount;
    /**
     * Holds the last input from setSmsCode. makeSign sends whatever value was last set.
     */
    private String smsCode;
    //是否已发验证码
    private boolean hasSendSms;
    /**
     * Initial false from init is missed if the view subscribes to this subject after init has run.
     */
    private PublishSubject<Boolean> nextStepEnableSubject = PublishSubject.create();
    /**
     * Fed by startCountDown. Each successful SMS send starts a new interval, and every interval
     * feeds this same subject.
     */
    private PublishSubject<Long> secondCountDownSubject = PublishSubject.create();

    @Inject
    public AuthenticationPresenter(AuthenticationContract.Model model, AuthenticationContract.View rootView) {
        super(model, rootView);
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setRepayBank(String repayBank) {
        this.repayBank = repayBank;
    }

    public void setGatherBank(String gatherBank) {
        this.gatherBank = gatherBank;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    /**
     * Next needs 6 characters, once a code has been sent.
     */
    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        // Example: "123456" typed before any code was sent emits false, while the same input after
        // a successful send emits true. A later change of hasSendSms does not re-emit here; only
        // the next setSmsCode call re-evaluates.
        nextStepEnableSubject.onNext(!TextUtils.isEmpty(smsCode) && smsCode.length() == 6 && hasSendSms);
    }

    public Observable<Boolean> getNextStepEnableSubject() {
        return nextStepEnableSubject;
    }

    public Observable<Long> getSecondCountDownSubject() {
        return secondCountDownSubject;
    }

    public void init() {
        // Makes the Next button start disabled; the view should call this after subscribing to
        // getNextStepEnableSubject.
        nextStepEnableSubject.onNext(false);
    }

    private String mobile() {
        // Read afresh for each request, so the code goes to whatever mobile number is stored at
        // call time.
        return AppPreferences.shareInstance().getUserMobile().get();
    }

    public void smsCode() {
        // The SMS request carries the order amount, whereas the voice request sends
        // SmsType.VERIFIED instead.
        mModel.sendSmsCode(mobile(), orderAmount)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        // Only success marks a code as sent and starts the 60-second countdown; a
                        // failure shows the server message and leaves the flag unchanged.
                        if (rsp.getSuccess()) {
                            hasSendSms = true;
                            startCountDown();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    public void voiceCode() {
        mModel.sendVoiceCode(mobile(), SmsType.VERIFIED.value())
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            // Voice success sets the same flag as SMS but starts no countdown.
                            hasSendSms = true;
                            mRootView.showMessage("语音验证码发送成功！");
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * A confirmed signing moves the order on: the order lists reload and the screen closes.
     */
    public void makeSign() {
        // Sends the order code, both bank accounts and the last code from setSmsCode, all as
        // currently stored.
        mModel.makeSign(orderCode, gatherBank, repayBank, smsCode)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse rsp) {
                        if (rsp.getSuccess()) {
                            UpdateOrderTag updateOrderTag = new UpdateOrderTag();
                            updateOrderTag.setUpdate(true);
                            // Subscribers must register for the "UpdateRecentOrder" tag to receive
                            // this reload request.
                            EventBus.getDefault().post(updateOrderTag, "UpdateRecentOrder");
                            mRootView.showMessage("签约成功");
                            // The screen closes only on success. On failure it stays open and
                            // shows the message, so the user can retry.
                            mRootView.killMyself();
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }

    /**
     * Emits the seconds left, 60 down to 0, once a second.
     */
    private void startCountDown() {
        // Ticks start at once (initial delay 0). take(61) keeps counts 0 to 60, and 60 - count
        // turns them into 60, 59, … 0. interval emits on RxJava's computation scheduler, so the
        // view receives these values off the main thread.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_DURING_TIME + 1)
                .map(count -> SMS_DURING_TIME - count)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(time -> secondCountDownSubject.onNext(time));
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
