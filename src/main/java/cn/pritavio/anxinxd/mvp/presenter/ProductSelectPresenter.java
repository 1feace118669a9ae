/*
 * Loads the product list for selection into a list the view reads through getDataList. orderCode,
 * isEdit and productCode are public fields set and read directly by other code. queryProductList
 * refills dataList on success and calls refreshDataList. When the response is unsuccessful, it
 * shows the server message instead.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ProductBean;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProductSelectPresenter
        extends BasePresenter<ProductSelectContract.Model, ProductSelectContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * These fields are read and written directly, with no accessors. Only isEdit has an explicit
     * starting value, false.
     */
    public String orderCode;
    public boolean isEdit = false;
    public String productCode;
    /**
     * Created once and never reassigned, so a reference taken from getDataList stays valid across
     * refreshes.
     */
    private List<ProductBean> dataList = new ArrayList<>();

    @Inject
    public ProductSelectPresenter(ProductSelectContract.Model model, ProductSelectContract.View rootView
    ) {
        super(model, rootView);
    }

    public List<ProductBean> getDataList() {
        return dataList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void queryProductList() {
        mModel.getProductList()
                .retryWhen(new RetryWithDelay(3, 2))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<ProductBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<ProductBean> rsp) {
                        if (rsp.getSuccess()) {
                            List<ProductBean> list = rsp.getData();
                            // The list is cleared and then refilled in place, rather than
                            // replaced. Holders of the list see the new products, and a repeated
                            // query does not append duplicates.
                            dataList.clear();
                            dataList.addAll(list);
                            mRootView.refreshDataList();
                        } else {
                            // On failure dataList keeps its previous contents, and only the
                            // message is shown.
                            mRootView.showMessage(rsp.getMsg());
                        }
                    }
                });
    }
}
