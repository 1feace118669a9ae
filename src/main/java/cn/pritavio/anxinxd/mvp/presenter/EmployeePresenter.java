/*
 * Presenter that hands its model and view to BasePresenter and keeps four collaborators that are
 * set by field injection after construction. It clears them again when destroyed.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for a screen whose contract declares no calls: it only holds the injected
 * collaborators and releases them on destroy.
 */
@ActivityScope
public class EmployeePresenter extends BasePresenter<EmployeeContract.Model, EmployeeContract.View> {
    /**
     * These fields are package-visible so EmployeePresenter_MembersInjector can assign them. They
     * are null until injection finishes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EmployeePresenter(EmployeeContract.Model model, EmployeeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the references are dropped. Any later use of these
        // fields sees null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
