/*
 * Dagger module that binds the AuthCreditFirstContract view and model under @ActivityScope. The
 * view is fixed when the module is constructed, and the model comes from the graph as an
 * AuthCreditFirstModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditFirstContract;
import cn.pritavio.anxinxd.mvp.model.AuthCreditFirstModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AuthCreditFirstModule {
    /**
     * Set only by the constructor. It is returned unchanged by provideAuthCreditFirstView.
     */
    private AuthCreditFirstContract.View view;

    /**
     * 构建AuthCreditFirstModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthCreditFirstModule(AuthCreditFirstContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthCreditFirstContract.View provideAuthCreditFirstView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthCreditFirstContract.Model provideAuthCreditFirstModel(AuthCreditFirstModel model) {
        // Binds the interface to the concrete AuthCreditFirstModel, so consumers depend only on
        // the contract.
        return model;
    }
}
