/*
 * Dagger module for the CompleteIdentity contract under @ActivityScope. It hands out the view
 * supplied to its constructor and exposes an injected CompleteIdentityModel as the contract's
 * model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import cn.pritavio.anxinxd.mvp.model.CompleteIdentityModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CompleteIdentityModule {
    /**
     * Set once by the constructor and returned unchanged by provideCompleteIdentityView.
     */
    private CompleteIdentityContract.View view;

    /**
     * 构建CompleteIdentityModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CompleteIdentityModule(CompleteIdentityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompleteIdentityContract.View provideCompleteIdentityView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CompleteIdentityContract.Model provideCompleteIdentityModel(CompleteIdentityModel model) {
        // Binds the concrete CompleteIdentityModel to the Model interface, so consumers see only
        // the contract.
        return model;
    }
}
