/*
 * Drives the salesman-binding screen. makeCodeUrl fetches the binding data from the model on an IO
 * thread, then on the main thread either shows the server message or renders the returned url
 * through makeQrCode and hands the bitmap to the view. Loading is shown for the life of the
 * request, and the subscription is tied to the view's lifecycle.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;

import cn.pritavio.anxinxd.app.utils.third.SizeUtils;
import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.QRCodeBean;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Presenter for binding a salesman: asks the server for the binding address and turns it into the
 * QR code the salesman scans.
 */
@ActivityScope
public class AssociateSalesPresenter extends BasePresenter<AssociateSalesContract.Model, AssociateSalesContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    private boolean isLoan;     // 从借款流程进入
    private boolean isChange;   // 更换业务员

    public void setLoan(boolean loan) {
        isLoan = loan;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    @Inject
    public AssociateSalesPresenter(AssociateSalesContract.Model model, AssociateSalesContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取绑定地址并生成二维码
     */
    public void makeCodeUrl() {
        // A failed request is retried up to two more times, one second apart, before the error
        // reaches mErrorHandler. showLoading runs on the calling thread because doOnSubscribe sits
        // below subscribeOn, and doFinally hides the loading state on success, on error or on
        // disposal.
        mModel.makeQrCodeUrl()
                .retryWhen(new RetryWithDelay(2, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QRCodeBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QRCodeBean> rsp) {
                        // A response marked unsuccessful stops here with the server's message, and
                        // no bitmap is built.
                        if (!rsp.getSuccess()) {
                            mRootView.showMessage(rsp.getMsg());
                            return;
                        }
                        try {
                            // Encoding runs on the main thread, since observeOn has already
                            // switched threads; a WriterException from the encoder becomes a user
                            // message instead of reaching the error handler.
                            mRootView.onMakeUrlSuccess(makeQrCode(rsp.getData().getUrl(), SizeUtils.dp2px(200)));
                        } catch (WriterException e) {
                            mRootView.showMessage("二维码生成失败");
                        }
                    }
                });
    }

    /**
     * Renders content as a size-by-size bitmap with one pixel per matrix cell, black where the
     * matrix bit is set and white elsewhere.
     */
    private static Bitmap makeQrCode(String content, int size) throws WriterException {
        BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size, size);
        int[] pixels = new int[size * size];
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                // Row-major fill: with size 400, the cell at x 3, y 2 lands at index 2 * 400 + 3 =
                // 803, which matches the stride of size passed to setPixels.
                pixels[y * size + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, size, 0, 0, size, size);
        return bitmap;
    }
}
