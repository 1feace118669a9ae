/*
 * Tracks the selected login tab as an int and republishes it on a PublishSubject, so a view
 * subscribes first and then receives the index from init or setTabIndex. Unlike the other
 * presenters here, it takes the error handler, Application, image loader and app manager through
 * its injected constructor and drops them in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoginContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps the tab of the login screen: 0 login, 1 register, 2 set password. The view follows the
 * index through getTabIndexSubject.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    private RxErrorHandler mErrorHandler;
    private Application mApplication;
    private ImageLoader mImageLoader;
    private AppManager mAppManager;

    /**
     * Starts at 0, so calling init before any setTabIndex emits 0. No range check exists, and any
     * int is stored and emitted as given.
     */
    private int tabIndex = 0;
    /**
     * A PublishSubject keeps no last value, so a subscriber that joins after an emission misses
     * it. That is why init has to follow subscription.
     */
    private PublishSubject<Integer> tabIndexSubject = PublishSubject.create();

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView);
        this.mErrorHandler = handler;
        this.mApplication = application;
        this.mImageLoader = imageLoader;
        this.mAppManager = appManager;
    }

    /**
     * Drops the four helper references after the base teardown; tabIndex and the subject are left
     * as they were.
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
     * Call after the view has subscribed: emits the current tab.
     */
    public void init() {
        tabIndexSubject.onNext(tabIndex);
    }

    public int getTabIndex() {
        return tabIndex;
    }

    /**
     * Stores and emits even when the index is unchanged. For example, calling setTabIndex(1) twice
     * sends 1 twice to every subscriber.
     */
    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
        tabIndexSubject.onNext(tabIndex);
    }

    /**
     * The return type is Observable, so callers see only the subscribe side of the subject.
     */
    public Observable<Integer> getTabIndexSubject() {
        return tabIndexSubject;
    }
}
