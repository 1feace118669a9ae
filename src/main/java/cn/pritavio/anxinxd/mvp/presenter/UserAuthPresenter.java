/*
 * Runs the credit-verification screen. It first registers two face and ID-card SDK licences
 * online, and only when both succeed does it fetch a temporary storage credential and five upload
 * configurations. It then sends ID-card, head and face images for server checks. Every server call
 * goes through the model, is retried up to two more times one second apart, and delivers its
 * result on the main thread to the view. Four capture flags share state with two PublishSubjects:
 * front plus back feed psbGetAll, and best face plus panorama feed psbGetBest, and each setter
 * re-emits the combined value.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import cn.pritavio.anxinxd.app.utils.uuid.DeviceUuidFactory;
import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OssAO;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.UploadIdType;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.megvii.idcardquality.IDCardQualityLicenseManager;
import com.megvii.licensemanager.Manager;
import com.megvii.livenessdetection.LivenessLicenseManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * <pre>
 *     desc   : 信贷认证
 * </pre>
 */
@ActivityScope
public class UserAuthPresenter extends BasePresenter<UserAuthContract.Model, UserAuthContract.View> {

    /**
     * Set only through setGetBack and setGetFront; both must be true before psbGetAll emits true.
     */
    private boolean isGetBack;
    private boolean isGetFront;
    /**
     * Only stored and read back through setLoan and isLoan; no other method here reads it.
     */
    private boolean isLoan;
    private boolean isGetBest;//是否获取到最佳人脸
    private boolean isGetPanorama;//是否获取到人脸全景


    public void setLoan(boolean loan) {
        this.isLoan = loan;
    }

    public boolean isLoan() {
        return isLoan;
    }

    /**
     * Emits the AND of both face flags, not the new value alone: setGetBest(true) while
     * isGetPanorama is false emits false, and only the second of the two set to true emits true.
     */
    public void setGetBest(boolean getBest) {
        this.isGetBest = getBest;
        psbGetBest.onNext(isGetBest && isGetPanorama);
    }

    public boolean isGetPanorama() {
        return isGetPanorama;
    }

    /**
     * Mirror of setGetBest, so either order of the two face captures ends in a single true
     * emission.
     */
    public void setGetPanorama(boolean getPanorama) {
        this.isGetPanorama = getPanorama;
        psbGetBest.onNext(isGetBest && isGetPanorama);
    }


    public UpInfoBean getUpBestInfo() {
        return upBestInfo;
    }

    public void setUpBestInfo(UpInfoBean upBestInfo) {
        this.upBestInfo = upBestInfo;
    }

    public UpInfoBean getUpPanoramaInfo() {
        return upPanoramaInfo;
    }

    public void setUpPanoramaInfo(UpInfoBean upPanoramaInfo) {
        this.upPanoramaInfo = upPanoramaInfo;
    }

    /**
     * Filled by getIdConfig from the BestFace and PanoramicFace responses; stays null until that
     * request succeeds.
     */
    private UpInfoBean upBestInfo;//最佳人脸
    private UpInfoBean upPanoramaInfo;

    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Set by getTmpIdentity on a successful response; it stays null, or keeps its earlier value,
     * when the response reports failure.
     */
    private OSSTempBean ossTempBean;

    private UpInfoBean upFrontInfo;

    /**
     * 发布订阅模式 通知 刷新
     */
    public PublishSubject<Boolean> psbGetAll = PublishSubject.create();
    /*
     * 发布订阅模式 通知 刷新 最佳人脸
     */
    public PublishSubject<Boolean> psbGetBest = PublishSubject.create();//最佳人脸是否获取完成
    private UpInfoBean upBackInfo;
    private UpInfoBean upHeadInfo;

    /**
     * Called by the generated factory with the injected collaborators; the base class keeps model
     * and view as mModel and mRootView.
     */
    @Inject
    public UserAuthPresenter(UserAuthContract.Model model, UserAuthContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public PublishSubject<Boolean> getPsbGetBest() {
        return psbGetBest;
    }

    public PublishSubject<Boolean> getPsbGetAll() {
        return psbGetAll;
    }

    public boolean isGetFront() {
        return isGetFront;
    }

    /**
     * Same pairing rule as the face flags, but for the two ID-card sides and psbGetAll.
     */
    public void setGetFront(boolean getFront) {
        this.isGetFront = getFront;
        psbGetAll.onNext(isGetBack && isGetFront);
    }

    public boolean isGetBack() {
        return isGetBack;
    }

    public void setGetBack(boolean getBack) {
        this.isGetBack = getBack;
        psbGetAll.onNext(isGetBack && isGetFront);
    }

    public UpInfoBean getUpHeadInfo() {
        return upHeadInfo;
    }

    public void setUpHeadInfo(UpInfoBean upHeadInfo) {
        this.upHeadInfo = upHeadInfo;
    }

    public UpInfoBean getUpBackInfo() {
        return upBackInfo;
    }

    public void setUpBackInfo(UpInfoBean upBackInfo) {
        this.upBackInfo = upBackInfo;
    }

    public OSSTempBean getOssTempBean() {
        return ossTempBean;
    }

    public void setOssTempBean(OSSTempBean ossTempBean) {
        this.ossTempBean = ossTempBean;
    }

    public UpInfoBean getUpFrontInfo() {
        return upFrontInfo;
    }

    public void setUpFrontInfo(UpInfoBean upFrontInfo) {
        this.upFrontInfo = upFrontInfo;
    }

    /**
     * Drops the injected references after the base teardown. The licence observables dereference
     * mAppManager, so sdkOnlineAuth must not run after this.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


    /**
     * Registers both SDK licences online. combineLatest emits only after each source has emitted
     * once, so the check runs once per licence; a non-empty message means a licence failed and the
     * screen closes itself, an empty one that both were granted, and init() starts the steps.
     */
    public void sdkOnlineAuth(){
        // If either source throws, retryWhen resubscribes to the combined stream, so both licence
        // requests run again. That happens at most twice, a second apart, before the error reaches
        // mErrorHandler.
        Observable.combineLatest(
                idCardAuth(),
                livenessAuth(),
                (cardAuth, liveAuth) -> {
                    // The ID-card result is checked first, so when both licences fail only the
                    // ID-card message is shown.
                    if(!cardAuth){
                        return "身份证SDK授权失败";
                    }
                    if(!liveAuth){
                        return "活体SDK搜全失败";
                    }
                    return "";
                })
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void onNext(String errorMsg) {
                        if(!TextUtils.isEmpty(errorMsg)){
                            mRootView.showMessage(errorMsg);
                            mRootView.killMyself();
                        } else {
                            init();
                        }
                    }
                });
    }


    /**
     * The body runs on subscription, on the io scheduler chosen in sdkOnlineAuth. It emits exactly
     * one boolean and then completes, so combineLatest gets one value from it.
     */
    private Observable<Boolean> idCardAuth(){
        return Observable.create(emitter -> {

            final Manager manager = new Manager(mAppManager.getCurrentActivity());
            IDCardQualityLicenseManager idCardLicenseManager = new IDCardQualityLicenseManager(mAppManager.getCurrentActivity());
            manager.registerLicenseManager(idCardLicenseManager);
            // 输入LicenseUUid 获取authority
            new DeviceUuidFactory(mAppManager.getCurrentActivity());
            // The factory instance is not kept. Only the static getUuid value is used, turned into
            // a string by concatenation, and the same id is then passed to getContext.
            manager.takeLicenseFromNetwork(DeviceUuidFactory.getUuid() + "");


            // contextStr is only logged and plays no part in the result.
            String contextStr = manager.getContext(DeviceUuidFactory.getUuid() + "");
            Log.d("UserAuth", "contextStr====" + contextStr);
            Log.d("UserAuth", "idCardLicenseManager.checkCachedLicense()===" + idCardLicenseManager.checkCachedLicense());
            // A positive checkCachedLicense result after the network fetch counts as granted; zero
            // or negative emits false. The value emitted comes from a second call, separate from
            // the one logged above.
            emitter.onNext(idCardLicenseManager.checkCachedLicense() > 0);
            emitter.onComplete();
        });

    }


    /**
     * Same steps as idCardAuth with its own Manager and the liveness licence manager. It reads the
     * static device id without building a DeviceUuidFactory itself.
     */
    private Observable<Boolean> livenessAuth(){
        return Observable.create(emitter -> {
            final Manager manager = new Manager(mAppManager.getCurrentActivity());
            LivenessLicenseManager livenessLicenseManager = new LivenessLicenseManager(mAppManager.getCurrentActivity());
            manager.registerLicenseManager(livenessLicenseManager);
            // 输入LicenseUUid 获取authority
            manager.takeLicenseFromNetwork(DeviceUuidFactory.getUuid() + "");//sdk授权联网

            String contextStr = manager.getContext(DeviceUuidFactory.getUuid() + "");
            Log.d("UserAuth", "contextStr====" + contextStr);
            Log.d("UserAuth", "livenessLicenseManager.checkCachedLicense()===" + livenessLicenseManager.checkCachedLicense());
            emitter.onNext(livenessLicenseManager.checkCachedLicense() > 0);
            emitter.onComplete();
        });

    }


    /**
     * The six requests are subscribed independently, so their responses can arrive in any order
     * and each one shows and hides loading on its own. The two flag emissions at the end are
     * needed because PublishSubject does not replay, so current subscribers receive the present
     * state here; the emission runs without waiting for any request.
     */
    public void init(){
        getTmpIdentity();
        getIdConfig(new OssAO(UploadIdType.IdentityFont));
        getIdConfig(new OssAO(UploadIdType.IdentityBack));
        getIdConfig(new OssAO(UploadIdType.IdentityHead));
        getIdConfig(new OssAO(UploadIdType.BestFace));
        getIdConfig(new OssAO(UploadIdType.PanoramicFace));

        psbGetAll.onNext(isGetBack && isGetFront);
        psbGetBest.onNext(isGetBest && isGetPanorama);
    }

    /**
     * A failed response only shows the server message. Transport errors that outlast the retries
     * go to mErrorHandler, and ossTempBean is left untouched in both cases.
     */
    public void getTmpIdentity() {
        mModel.getTmpIdentity()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OSSTempBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OSSTempBean> ossTempBeanBaseResponse) {
                        if (ossTempBeanBaseResponse.getSuccess()) {
                            OSSTempBean ossTempBean = ossTempBeanBaseResponse.getData();
                            setOssTempBean(ossTempBean);
                        } else {
                            mRootView.showMessage(ossTempBeanBaseResponse.getMsg());
                        }
                    }

                });


    }


    /**
     * The upload type is read before subscribing and captured by onNext. Each response therefore
     * lands in the field for its own request even when the five calls in init complete out of
     * order.
     */
    public void getIdConfig(OssAO ossAO) {
        UploadIdType enums = ossAO.getUploadEnums();

        mModel.getIdConfig(ossAO)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<UpInfoBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<UpInfoBean> upInfoBeanBaseResponse) {
                        if (upInfoBeanBaseResponse.getSuccess()) {
                            UpInfoBean upInfoBean = upInfoBeanBaseResponse.getData();
                            // Types other than these five cases are ignored. A null type would
                            // throw NullPointerException at this switch inside onNext.
                            switch (enums) {
                                case IdentityFont:
                                    setUpFrontInfo(upInfoBean);
                                    break;
                                case IdentityBack:
                                    setUpBackInfo(upInfoBean);
                                    break;
                                case IdentityHead:
                                    setUpHeadInfo(upInfoBean);
                                    break;
                                case BestFace:
                                    setUpBestInfo(upInfoBean);
                                    break;
                                case PanoramicFace:
                                    setUpPanoramaInfo(upInfoBean);
                                    break;
                            }
                        } else {
                            mRootView.showMessage(upInfoBeanBaseResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * The model takes the back image first and the front second, the reverse of how the view
     * usually names them. On success the parsed OCR data is handed to onOrcSuccess.
     */
    public void ocrApproved(String idCardBackUri, String idCardFrontUri) {
        mModel.ocrApproved(idCardBackUri, idCardFrontUri)
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OCRBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OCRBean> ocrBeanBaseResponse) {

                        if (ocrBeanBaseResponse.getSuccess()) {
                            OCRBean ocrBean = ocrBeanBaseResponse.getData();
                            mRootView.onOrcSuccess(ocrBean);
                        } else {
                            mRootView.showMessage(ocrBeanBaseResponse.getMsg());
                        }
                    }

                });
    }

    /**
     * The delta string goes to the model unchanged with the two image uris. Unlike the other
     * calls, an unsuccessful response shows no message and only calls onFaceFailed.
     */
    public void faceApproved(String bestPhotoUri, String delta, String panoramaUri) {
        mModel.faceApproved(bestPhotoUri, delta, panoramaUri)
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
                            mRootView.onFaceSuccess();
                        } else {
                            mRootView.onFaceFailed();
                        }
                    }
                });
    }

    /**
     * Success notifies onHeadSuccess; failure only shows the server message.
     */
    public void headApproved(String headUri) {
        mModel.headApproved(headUri)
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
                            mRootView.onHeadSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }

                });

    }


    /**
     * On failure the view gets both the server message and onIsApprovedFailed, so it can react
     * beyond showing text.
     */
    public void isIdApproved() {
        mModel.isIdApproved()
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
                            mRootView.onIsApprovedSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                            mRootView.onIsApprovedFailed();
                        }
                    }
                });
    }

}
