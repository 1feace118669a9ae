/*
 * Presenter that takes all its collaborators through the constructor and drops them on destroy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the self-employed part of the work info form; the fragment posts its edits
 * itself, so this only holds the injected collaborators.
 */
@ActivityScope
public class WorkInfoSelfEmployPresenter extends BasePresenter<WorkInfoSelfEmployContract.Model, WorkInfoSelfEmployContract.View> {
    /**
     * Private and set by the constructor, unlike SelfEmployedPresenter's field-injected members,
     * so no members injector writes them.
     */
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Model and view go to the base class; the other four are stored here and are usable once
     * these assignments finish.
     */
    @Inject
    public WorkInfoSelfEmployPresenter(WorkInfoSelfEmployContract.Model model, WorkInfoSelfEmployContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Base teardown runs first, then the four references are cleared; anything calling into this
     * presenter after destroy finds them null.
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
