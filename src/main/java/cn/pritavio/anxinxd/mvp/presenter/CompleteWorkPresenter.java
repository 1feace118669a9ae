/*
 * Drives the work-details screen. It fetches and saves either the employed or the self-employed
 * record through the model and reports the outcome to the view. All four network calls go through
 * the private request helper. That helper subscribes on the io scheduler, delivers on the main
 * thread and shows loading when subscribed. It hides loading when the stream ends, fails or is
 * disposed, and ties the subscription to the view's lifecycle. A response whose success flag is
 * false shows its message instead of reaching the success callback. Stream errors go to the
 * injected RxErrorHandler.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for the work details carousel: loads the employed record (WorkInfoBean) or the
 * self-employed one (EmployerBean) and saves it back.
 */
@ActivityScope
public class CompleteWorkPresenter extends BasePresenter<CompleteWorkContract.Model, CompleteWorkContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CompleteWorkPresenter(CompleteWorkContract.Model model, CompleteWorkContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so the presenter stops holding the Application and the
        // other injected objects once the screen is destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The page titles of the carousel, one per page.
     */
    public List<String> getWorkTitle(WorkType workType) {
        return mModel.getWorkTitle(workType);
    }

    /**
     * Reads are retried twice, 1 second apart, like the other screens' reads.
     */
    public void queryWorkInfo(WorkType workType) {
        // Any other type, including null, takes the self-employed branch. Only WORK_EMPLOYEE reads
        // the employed record.
        if (workType == WorkType.WORK_EMPLOYEE) {
            request(mModel.getWorkInfo().retryWhen(new RetryWithDelay(2, 1)), rsp -> mRootView.onGetInfoSuccess(rsp.getData()));
        } else {
            request(mModel.getSelfInfo().retryWhen(new RetryWithDelay(2, 1)), rsp -> mRootView.onGetSelfSuccess(rsp.getData()));
        }
    }

    public void commitWorkInfo(WorkInfoBean workInfoBean) {
        // Writes have no retryWhen, unlike the reads above, so a failed save goes straight to the
        // error handler.
        request(mModel.commitWorkInfo(workInfoBean), rsp -> mRootView.onUpdateInfoSuccess());
    }

    public void commitSelfInfo(EmployerBean employerBean) {
        request(mModel.commitSelfInfo(employerBean), rsp -> mRootView.onUpdateInfoSuccess());
    }

    /**
     * Lets each caller pick what happens on success, while the loading, threading, lifecycle and
     * failure-message handling stay in request.
     */
    private interface OnSuccess<R> {
        void onSuccess(R rsp);
    }

    /**
     * R is bounded by BaseResponse so onNext can read getSuccess and getMsg, whichever concrete
     * response type the model returns.
     */
    private <R extends BaseResponse> void request(Observable<R> observable, OnSuccess<R> onSuccess) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<R>(mErrorHandler) {
                    @Override
                    public void onNext(R rsp) {
                        if (rsp.getSuccess()) {
                            onSuccess.onSuccess(rsp);
                        } else {
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
