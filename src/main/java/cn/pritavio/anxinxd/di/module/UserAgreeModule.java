/*
 * Dagger module for the user-agreement screen. It binds the UserAgreeContract.View passed to its
 * constructor and the component's UserAgreeModel to the contract interfaces. Both bindings are in
 * ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAgreeContract;
import cn.pritavio.anxinxd.mvp.model.UserAgreeModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserAgreeModule {
    /**
     * Assigned once by the constructor. A null value makes the view factory throw when the view is
     * requested.
     */
    private UserAgreeContract.View view;

    /**
     * 构建UserAgreeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserAgreeModule(UserAgreeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserAgreeContract.View provideUserAgreeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserAgreeContract.Model provideUserAgreeModel(UserAgreeModel model) {
        return model;
    }
}
