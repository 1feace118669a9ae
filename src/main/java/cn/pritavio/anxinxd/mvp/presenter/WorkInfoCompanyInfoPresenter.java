/*
 * Holds the nature and industry selection indices for a work-info company-info screen and keeps
 * the injected collaborators until teardown. It makes no model or network calls of its own.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WorkInfoCompanyInfoPresenter extends BasePresenter<WorkInfoCompanyInfoContract.Model, WorkInfoCompanyInfoContract.View> {


    /**
     * Both indices start at Integer.MAX_VALUE rather than 0, so an index that was never set cannot
     * be taken for the first position.
     */
    private int natureIndex=Integer.MAX_VALUE;
    private int industryIndex=Integer.MAX_VALUE;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * The getters and setters do no range checks, so any int, including negatives, is stored and
     * returned as given.
     */
    public int getNatureIndex() {
        return natureIndex;
    }

    public void setNatureIndex(int natureIndex) {
        this.natureIndex = natureIndex;
    }

    public int getIndustryIndex() {
        return industryIndex;
    }

    public void setIndustryIndex(int industryIndex) {
        this.industryIndex = industryIndex;
    }

    @Inject
    public WorkInfoCompanyInfoPresenter(WorkInfoCompanyInfoContract.Model model, WorkInfoCompanyInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    @Override
    public void onDestroy() {
        // References are dropped after the base teardown so the presenter no longer holds the
        // handler, manager, loader or application.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
