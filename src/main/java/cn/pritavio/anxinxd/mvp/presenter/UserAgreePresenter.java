/*
 * Presenter that adds nothing to BasePresenter except the injectable constructor.
 */
package cn.pritavio.anxinxd.mvp.presenter;

import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

/**
 * The agreement screen only shows a page, so its presenter holds nothing beyond model and view.
 */
@ActivityScope
public class UserAgreePresenter extends BasePresenter<UserAgreeContract.Model, UserAgreeContract.View> {

    /**
     * Only model and view are taken, so UserAgreePresenter_Factory needs no members injector step.
     */
    @Inject
    public UserAgreePresenter(UserAgreeContract.Model model, UserAgreeContract.View rootView) {
        super(model, rootView);
    }
}
