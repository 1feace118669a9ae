/*
 * Presenter for the password reset screen, reusing the login contract's model and view types and
 * passing every collaborator up the class hierarchy.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoginContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets a new password after a code check (forgotten or changed password); the work is
 * RegisterSetPasswordPresenter's resetPassword and logout.
 */
@ActivityScope
public class ResetPasswordPresenter extends RegisterSetPasswordPresenter {

    /**
     * All six arguments go straight to the superclass constructor in the same order; this class
     * declares no fields or behavior of its own.
     */
    @Inject
    public ResetPasswordPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler handler, Application application, ImageLoader imageLoader, AppManager appManager) {
        super(model, rootView, handler, application, imageLoader, appManager);
    }
}
