/*
 * Dagger module that binds the Authentication contract under @ActivityScope. The view is supplied
 * once at construction, and the model is an AuthenticationModel resolved from the graph.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthenticationContract;
import cn.pritavio.anxinxd.mvp.model.AuthenticationModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthenticationModule {
    /**
     * Assigned only in the constructor and returned as is by provideAuthenticationView.
     */
    private AuthenticationContract.View view;

    /**
     * 构建AuthenticationModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthenticationModule(AuthenticationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthenticationContract.View provideAuthenticationView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthenticationContract.Model provideAuthenticationModel(AuthenticationModel model) {
        // Binds the concrete AuthenticationModel to the contract's Model interface.
        return model;
    }
}
