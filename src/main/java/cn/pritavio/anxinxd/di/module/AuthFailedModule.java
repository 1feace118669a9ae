/*
 * Dagger module for the AuthFailed contract under @ActivityScope. It hands out the view given to
 * its constructor and exposes an injected AuthFailedModel as the model interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthFailedContract;
import cn.pritavio.anxinxd.mvp.model.AuthFailedModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthFailedModule {
    private AuthFailedContract.View view;

    /**
     * 构建AuthFailedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthFailedModule(AuthFailedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthFailedContract.View provideAuthFailedView() {
        // Returns the same object passed to the constructor, with no copy made.
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthFailedContract.Model provideAuthFailedModel(AuthFailedModel model) {
        // Narrows the concrete AuthFailedModel to AuthFailedContract.Model for consumers.
        return model;
    }
}
