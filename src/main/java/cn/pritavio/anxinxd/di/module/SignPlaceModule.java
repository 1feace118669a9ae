/*
 * Dagger module for the sign-place screen. It binds the SignPlaceContract.View given to its
 * constructor and the component's SignPlaceModel to the contract interfaces. Both bindings are in
 * ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.SignPlaceModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SignPlaceModule {
    /**
     * Assigned once by the constructor. If it is null, the view factory throws when the view is
     * requested.
     */
    private SignPlaceContract.View view;

    /**
     * 构建SignPlaceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignPlaceModule(SignPlaceContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignPlaceContract.View provideSignPlaceView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SignPlaceContract.Model provideSignPlaceModel(SignPlaceModel model) {
        return model;
    }
}
