/*
 * Dagger module for the self-employed screen. It binds the SelfEmployedContract.View passed to its
 * constructor and the component's SelfEmployedModel to the contract's View and Model interfaces.
 * Both bindings are in ActivityScope, so each activity component shares one of each.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.SelfEmployedContract;
import cn.pritavio.anxinxd.mvp.model.SelfEmployedModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class SelfEmployedModule {
    /**
     * Set once in the constructor. A null value makes the view factory throw when the view is
     * requested.
     */
    private SelfEmployedContract.View view;

    /**
     * 构建SelfEmployedModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SelfEmployedModule(SelfEmployedContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SelfEmployedContract.View provideSelfEmployedView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, binding the Model interface to the concrete
     * SelfEmployedModel.
     */
    @ActivityScope
    @Provides
    SelfEmployedContract.Model provideSelfEmployedModel(SelfEmployedModel model) {
        return model;
    }
}
