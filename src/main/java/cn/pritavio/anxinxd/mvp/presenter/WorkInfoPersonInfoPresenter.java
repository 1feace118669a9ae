/*
 * Holds four selection indices for a work-info person-info screen (month way, month number,
 * security and this-company) and keeps the injected collaborators until teardown. It issues no
 * model or network calls; the view stores and reads the indices through plain getters and setters.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class WorkInfoPersonInfoPresenter extends BasePresenter<WorkInfoPersonInfoContract.Model, WorkInfoPersonInfoContract.View> {

    /**
     * All four indices start at Integer.MAX_VALUE rather than 0, so an index that was never set
     * cannot be taken for the first position.
     */
    private int monthWayIndex=Integer.MAX_VALUE;
    private int monthNumIndex=Integer.MAX_VALUE;
    private int securityIndex=Integer.MAX_VALUE;
    private int thisComIndex=Integer.MAX_VALUE;
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * No accessor here checks ranges. Any int, including negatives, is stored and returned
     * unchanged.
     */
    public int getThisComIndex() {
        return thisComIndex;
    }

    public void setThisComIndex(int thisComIndex) {
        this.thisComIndex = thisComIndex;
    }

    @Inject
    public WorkInfoPersonInfoPresenter(WorkInfoPersonInfoContract.Model model, WorkInfoPersonInfoContract.View rootView
            , RxErrorHandler handler, Application application, ImageLoader imageLoader
            , AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    public int getMonthWayIndex() {
        return monthWayIndex;
    }

    public void setMonthWayIndex(int monthWayIndex) {
        this.monthWayIndex = monthWayIndex;
    }

    public int getMonthNumIndex() {
        return monthNumIndex;
    }

    public void setMonthNumIndex(int monthNumIndex) {
        this.monthNumIndex = monthNumIndex;
    }

    public int getSecurityIndex() {
        return securityIndex;
    }

    public void setSecurityIndex(int securityIndex) {
        this.securityIndex = securityIndex;
    }

    /**
     * References are dropped after the base teardown so the presenter no longer holds the handler,
     * manager, loader or application once the view is destroyed.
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
