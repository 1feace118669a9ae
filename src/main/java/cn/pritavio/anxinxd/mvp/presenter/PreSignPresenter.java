/*
 * Holds state for a pre-sign screen and makes no requests of its own. The view sets the edit and
 * place flags, the sign detail and the order code, then reads them back through the matching
 * getters. onDestroy releases the injected objects after the base cleanup.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.PreSignContract;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PreSignPresenter extends BasePresenter<PreSignContract.Model, PreSignContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * All four fields start at their Java defaults: false for both flags and null for the detail
     * and order code, until a setter runs.
     */
    private boolean isEdit;
    private boolean showPlace;
    private SignDetail signDetail;
    private String orderCode;

    public void setShowPlace(boolean showPlace) {
        this.showPlace = showPlace;
    }

    public boolean isShowPlace() {
        return showPlace;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setSignDetail(SignDetail signDetail) {
        this.signDetail = signDetail;
    }

    public SignDetail getSignDetail() {
        return signDetail;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    @Inject
    public PreSignPresenter(PreSignContract.Model model, PreSignContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base cleanup runs first, then the injected references are cleared so they are not held
     * past the screen's lifetime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
