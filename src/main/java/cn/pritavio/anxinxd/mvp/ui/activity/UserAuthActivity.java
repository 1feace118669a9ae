/*
 * Runs identity verification as a chain of captures, uploads and server checks, split with the
 * presenter. Buttons start the card or liveness capture. onActivityResult takes each picture and
 * uploads it to OSS with the presenter's temporary identity, and on success sets that step's flag
 * on the presenter. The presenter's getPsbGetAll and getPsbGetBest streams then switch the OCR and
 * face buttons on. Server answers come back as view callbacks: OCR success calls headApproved,
 * head success starts liveness, face success calls isIdApproved, and either failure goes to the
 * failure screen.
 */
package cn.pritavio.anxinxd.mvp.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.Button;

import butterknife.BindView;

import cn.pritavio.anxinxd.R;
import cn.pritavio.anxinxd.app.base.AppActivity;
import cn.pritavio.anxinxd.di.component.DaggerUserAuthComponent;
import cn.pritavio.anxinxd.di.module.UserAuthModule;
import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;
import cn.pritavio.anxinxd.mvp.presenter.UserAuthPresenter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.jakewharton.rxbinding2.view.RxView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.megvii.idcardlib.IDCardCapture;
import com.megvii.livenessdetection.LivenessCapture;

import org.simple.eventbus.EventBus;

/**
 * 实名认证: the ID-card and liveness SDK licences are checked first; a refused licence closes the
 * screen. Behind a granted one come the steps: the card's front (with its portrait) and back are
 * captured and uploaded, OCR, the portrait as head picture, the liveness capture (best face,
 * panorama and delta) and the face check, then the approval.
 */
@Route(path = "/app/userAuth")
public class UserAuthActivity extends AppActivity<UserAuthPresenter> implements UserAuthContract.View {
    /**
     * Tell onActivityResult which capture answered, so the three values must stay distinct.
     */
    private static final int REQUEST_FRONT = 1;
    private static final int REQUEST_BACK = 2;
    private static final int REQUEST_LIVENESS = 3;

    @BindView(R.id.btn_id_front)
    Button mBtnIdFront;
    @BindView(R.id.btn_id_back)
    Button mBtnIdBack;
    @BindView(R.id.btn_ocr)
    Button mBtnOcr;
    @BindView(R.id.btn_liveness)
    Button mBtnLiveness;
    @BindView(R.id.btn_face)
    Button mBtnFace;

    /**
     * Built on the first upload and then reused, so that upload's endpoint and credentials serve
     * every later one.
     */
    private OSSClient ossClient;
    /**
     * Set from the last liveness capture before its uploads start, so it is in place once those
     * uploads enable the face button.
     */
    private String delta;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserAuthComponent
                .builder()
                .appComponent(appComponent)
                .userAuthModule(new UserAuthModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_auth;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // isLoan: opened from the loan flow, which goes on to the base info once verified.
        mPresenter.setLoan(getIntent().getBooleanExtra("isLoan", false));
        joinSteps();
        // A granted licence runs init(), which the steps start from.
        mPresenter.sdkOnlineAuth();
    }

    /**
     * The steps behind the licence check: each capture answers onActivityResult; OCR is enabled
     * once both sides are uploaded, the face check once the best face and panorama are.
     */
    protected void joinSteps() {
        RxView.clicks(mBtnIdFront).subscribe(ev -> IDCardCapture.start(this, REQUEST_FRONT));
        RxView.clicks(mBtnIdBack).subscribe(ev -> IDCardCapture.start(this, REQUEST_BACK));
        RxView.clicks(mBtnLiveness).subscribe(ev -> LivenessCapture.start(this, REQUEST_LIVENESS));
        // The keys come from key(), the same function the uploads used, so the check names exactly
        // the stored objects.
        RxView.clicks(mBtnOcr).subscribe(ev -> mPresenter.ocrApproved(key(mPresenter.getUpBackInfo()), key(mPresenter.getUpFrontInfo())));
        RxView.clicks(mBtnFace).subscribe(ev -> mPresenter.faceApproved(key(mPresenter.getUpBestInfo()), delta, key(mPresenter.getUpPanoramaInfo())));
        // No scheduler is given. The step flags are set only inside runOnUiThread callbacks, so
        // the enable values reach setEnabled on the main thread.
        mPresenter.getPsbGetAll().subscribe(mBtnOcr::setEnabled);
        mPresenter.getPsbGetBest().subscribe(mBtnFace::setEnabled);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture, or one with no data, changes nothing; that step stays open for
        // another try.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // One liveness result gives two pictures. They upload in parallel and each sets only its
        // own flag, best or panorama.
        if (requestCode == REQUEST_LIVENESS) {
            LivenessCapture capture = LivenessCapture.obtain(this, data);
            if (capture != null) {
                delta = capture.getDelta();
                upload(capture.getBestFace(), mPresenter.getUpBestInfo(), () -> mPresenter.setGetBest(true));
                upload(capture.getPanorama(), mPresenter.getUpPanoramaInfo(), () -> mPresenter.setGetPanorama(true));
            }
            return;
        }
        // Both card sides share this path; obtainImage gives a file path, or null, and null ends
        // the handling.
        String card = IDCardCapture.obtainImage(this, data);
        if (card == null) {
            return;
        }
        if (requestCode == REQUEST_FRONT) {
            // The captured picture becomes the button's background, as a preview of that side.
            mBtnIdFront.setBackground(Drawable.createFromPath(card));
            // The portrait is taken from the same card file before any upload starts.
            String portrait = IDCardCapture.obtainPortrait(this, card);
            // Chained: the card uploads first, then the portrait as the head picture, and only
            // after both are stored is the front flag set. For example, if the card stores but the
            // portrait fails, the failure message shows and the front step stays unset.
            upload(card, mPresenter.getUpFrontInfo(), () -> upload(portrait, mPresenter.getUpHeadInfo(), () -> mPresenter.setGetFront(true)));
        } else if (requestCode == REQUEST_BACK) {
            mBtnIdBack.setBackground(Drawable.createFromPath(card));
            upload(card, mPresenter.getUpBackInfo(), () -> mPresenter.setGetBack(true));
        }
    }

    /** The object key of an upload place: its file name plus the captures' extension. */
    private static String key(UpInfoBean upInfo) {
        // For example, a file name "abc" gives the key "abc.jpg". Uploads, OCR, head and face
        // calls all build keys here, so they always match.
        return upInfo.getFileName() + ".jpg";
    }

    /**
     * Puts the picture into the OSS place the upload config names, with the temporary identity, as
     * the upload folders do; done runs on the main thread once it is stored.
     */
    private void upload(String path, UpInfoBean upInfo, Runnable done) {
        // If the upload place or the identity is not loaded yet, nothing uploads and done never
        // runs, so that step's flag stays unset.
        OSSTempBean identity = mPresenter.getOssTempBean();
        if (upInfo == null || identity == null) {
            showMessage("获取oss临时身份失败！");
            return;
        }
        if (ossClient == null) {
            ossClient = new OSSClient(getApplicationContext(), upInfo.getEndpoint(), new OSSStsTokenCredentialProvider(
                    identity.getAccessKeyId(), identity.getAccessKeySecret(), identity.getSecurityToken()));
        }
        // The OSS callback runs on a worker thread, so both outcomes switch to the main thread
        // before touching views or the presenter.
        ossClient.asyncPutObject(new PutObjectRequest(upInfo.getBucket(), key(upInfo), path), new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                runOnUiThread(done);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                runOnUiThread(() -> showMessage("上传照片失败"));
            }
        });
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Verified: the user center refreshes its state and the loan flow goes on.
     */
    @Override
    public void onIsApprovedSuccess() {
        // The payload is empty; listeners match on the "userAuth" tag only.
        EventBus.getDefault().post("", "userAuth");
        if (mPresenter.isLoan()) {
            // Started before finish, so the back stack goes on to base info without this screen
            // under it.
            ARouter.getInstance().build("/app/baseInfo").navigation();
        }
        killMyself();
    }

    @Override
    public void onIsApprovedFailed() {
        toAuthFailed();
    }

    /**
     * Recognised: the portrait of the card's front becomes the head picture.
     */
    @Override
    public void onOrcSuccess(OCRBean data) {
        // headApproved gets the same key the portrait was uploaded under during the front step.
        mPresenter.headApproved(key(mPresenter.getUpHeadInfo()));
    }

    @Override
    public void onFaceSuccess() {
        // Last step of the chain; it runs only after the face check has passed.
        mPresenter.isIdApproved();
    }

    @Override
    public void onFaceFailed() {
        toAuthFailed();
    }

    /**
     * The next step is the liveness SDK's capture.
     */
    @Override
    public void onHeadSuccess() {
        // The button is enabled too, so if this automatic start is cancelled the user can start
        // the capture again by hand.
        mBtnLiveness.setEnabled(true);
        LivenessCapture.start(this, REQUEST_LIVENESS);
    }

    /**
     * Used by both the face and approval failures. It opens the failure screen first, then
     * finishes, so back does not return to a half-done verification.
     */
    private void toAuthFailed() {
        ARouter.getInstance().build("/app/authFailed").navigation();
        killMyself();
    }
}
