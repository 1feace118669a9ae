/*
 * Holds the sign-place choice for a screen: it loads the available places from the
 * SignPlaceContract model and tracks which place the user selected. Selecting a place pushes a
 * boolean through checkNextPst that tells the view whether a place is chosen. getPointList
 * replaces the stored list when the server reports success. The model and view come in through the
 * constructor, while the app manager, application, error handler and image loader are injected
 * into fields afterwards and cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;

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

@ActivityScope
public class SignPlacePresenter extends BasePresenter<SignPlaceContract.Model, SignPlaceContract.View> {
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Emits true when a place is set and false for null; as a PublishSubject it gives late
     * subscribers nothing until the next setSignPlace call.
     */
    private PublishSubject<Boolean> checkNextPst = PublishSubject.create();
    private SignPlace signPlace;
    /**
     * Starts empty and is replaced, not filled, by getPointList.
     */
    private List<SignPlace> list = new ArrayList<>();

    @Inject
    public SignPlacePresenter(SignPlaceContract.Model model, SignPlaceContract.View rootView) {
        super(model, rootView);
    }

    public PublishSubject<Boolean> getCheckNextPst() {
        return checkNextPst;
    }

    public SignPlace getSignPlace() {
        return signPlace;
    }

    public void setSignPlace(SignPlace signPlace) {
        this.signPlace = signPlace;
        // Emits on every call, including repeated calls with the same place.
        checkNextPst.onNext(signPlace != null);
    }

    public List<SignPlace> getList() {
        // Returns the list object current at call time; a reference taken before getPointList
        // succeeds keeps pointing at the old list.
        return list;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void getPointList() {
        // Failures are retried through RetryWithDelay(2, 1) before mErrorHandler sees them, and a
        // failed response leaves the previous list in place.
        mModel.pointList()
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
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<SignPlace>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<SignPlace> baseResponse) {
                        if (baseResponse.getSuccess()) {
                            list = baseResponse.getData();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });

    }
}
