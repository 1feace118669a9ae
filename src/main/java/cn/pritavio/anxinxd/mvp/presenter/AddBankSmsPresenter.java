/*
 * Handles the second step of binding a card: it collects the SMS code into a BankReq, enables the
 * confirm button only for a six-character code and submits through sureTieBank. preTieBank resends
 * the SMS by replaying the BankPreReq given through setBankPreReq. On success it starts a
 * countdown that secondCountDownSubject publishes second by second. setBankPreReq has to be called
 * before preTieBank.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BankReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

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
public class AddBankSmsPresenter extends BasePresenter<AddBankSmsContract.Model, AddBankSmsContract.View> {

    /**
     * Countdown length in seconds; startCountDown emits one value more than this.
     */
    public static final Integer SMS_DURING_TIME = 60;

    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * setSmsCode writes into whichever object is current, so if setBankReq replaces it afterwards,
     * the new object carries the code only when setSmsCode is called again.
     */
    private BankReq bankReq = new BankReq();
    private BankPreReq bankPreReq;   //默认 重发短信时用
    private String smsCode;         //短信验证码
    private String prePhone;        //预留手机号
    private BankRes bankRes;

    private PublishSubject<Long> secondCountDownSubject = PublishSubject.create();   //倒计时
    private PublishSubject<Boolean> btnEnble = PublishSubject.create();  //按钮可点击否

    public void setBankPreReq(BankPreReq bankPreReq) {
        this.bankPreReq = bankPreReq;
    }

    public PublishSubject<Long> getSecondCountDownSubject() {
        return secondCountDownSubject;
    }

    public PublishSubject<Boolean> getBtnEnble() {
        return btnEnble;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
        bankReq.setSmsCode(smsCode);
        btnEnble();
    }

    public String getPrePhone() {
        return prePhone;
    }

    public void setPrePhone(String prePhone) {
        this.prePhone = prePhone;
    }

    public void setBankReq(BankReq bankReq) {
        this.bankReq = bankReq;
    }

    /**
     * isEmpty runs first so length is never called on null; "123456" gives true, and a five- or
     * seven-character code gives false.
     */
    public void btnEnble() {
        btnEnble.onNext(TextUtils.isEmpty(smsCode) != true && smsCode.length() == 6);
    }

    @Inject
    public AddBankSmsPresenter(AddBankSmsContract.Model model, AddBankSmsContract.View rootView) {
        super(model, rootView);
        btnEnble();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void sureTieBank() {
        // Sends bankReq as it stands; on success bankRes is kept and the view is notified, and a
        // failed response only shows its message.
        mModel.sureTieBank(bankReq)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankRes> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                bankRes = rsp.getData();
                                mRootView.onSureSuccess();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }

    /**
     * 开启短信倒计时
     */
    public void startCountDown() {
        // interval emits 0 at once and then one value per second; take(61) keeps 0 to 60 and the
        // map turns them into 60 down to 0, so the final 0 arrives after 60 seconds. interval runs
        // on RxJava's computation scheduler and no observeOn follows, so subscribers get values
        // off the main thread, and each call starts another countdown alongside any running one.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(SMS_DURING_TIME + 1)
                .map(new Function<Long, Long>() {  //把倒计时转时间
                    @Override
                    public Long apply(Long increaseTime) throws Exception {   //参数为间隔发射的数据个数
                        return SMS_DURING_TIME - increaseTime;
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(time -> secondCountDownSubject.onNext(time));

    }

    /**
     * 绑定银行卡(预留手机号)
     */
    public void preTieBank() {
        // Needs setBankPreReq first; the response data is not kept, and a success only starts a
        // new countdown.
        mModel.preTieBank(bankPreReq)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<BankPreRes>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<BankPreRes> rsp) {
                        if (rsp != null) {
                            if (rsp.getSuccess()) {
                                startCountDown();
                            } else {
                                mRootView.showMessage(rsp.getMsg());
                            }
                        }
                    }
                });
    }
}
