/*
 * Dagger module for the sign-time screen. It binds the SignTimeContract.View passed to its
 * constructor and the component's SignTimeModel to the contract interfaces. Both bindings are in
 * ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.SignTimeModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SignTimeModule {
    /**
     * Assigned once in the constructor. A null value makes the view factory throw when the view is
     * requested.
     */
    private SignTimeContract.View view;

    /**
     * 构建SignTimeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SignTimeModule(SignTimeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignTimeContract.View provideSignTimeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    SignTimeContract.Model provideSignTimeModel(SignTimeModel model) {
        return model;
    }
}
