/*
 * Dagger module for the user-auth screen. It binds the UserAuthContract.View passed to its
 * constructor and the component's UserAuthModel to the contract interfaces. Both bindings are in
 * ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.UserAuthModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UserAuthModule {
    /**
     * Set once in the constructor and returned as is by provideUserAuthView.
     */
    private UserAuthContract.View view;

    /**
     * 构建UserAuthModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UserAuthModule(UserAuthContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UserAuthContract.View provideUserAuthView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UserAuthContract.Model provideUserAuthModel(UserAuthModel model) {
        return model;
    }
}
