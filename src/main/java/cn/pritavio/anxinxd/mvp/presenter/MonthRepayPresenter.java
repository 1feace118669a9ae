/*
 * Declares a presenter whose model and view arrive through its constructor. Its other four
 * collaborators are assigned as fields after construction and cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The repayment plan screen shows only what its caller passes in, so this presenter makes no calls;
 * it holds the injected collaborators and releases them on destroy.
 */
@ActivityScope
public class MonthRepayPresenter extends BasePresenter<MonthRepayContract.Model, MonthRepayContract.View> {
    /**
     * These four fields are left non-private so the injector in this package can assign them. They
     * are still null while the constructor body runs.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;

    /**
     * Passes model and view to BasePresenter. Nothing here may touch the four injected fields,
     * because they are set only after this returns.
     */
    @Inject
    public MonthRepayPresenter(MonthRepayContract.Model model, MonthRepayContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs while the fields still hold their values. After this method they
        // are null, so nothing may use them once the presenter is destroyed.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
