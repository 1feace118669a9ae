/*
 * Dagger module for the ID-info upload screen. It binds the UpIdInfoContract.View passed to its
 * constructor and the component's UpIdInfoModel to the contract interfaces. Both bindings are in
 * ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.UpIdInfoContract;
import cn.pritavio.anxinxd.mvp.model.UpIdInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class UpIdInfoModule {
    /**
     * Set once in the constructor. If it is null, the view factory throws when the view is
     * requested.
     */
    private UpIdInfoContract.View view;

    /**
     * 构建UpIdInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public UpIdInfoModule(UpIdInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    UpIdInfoContract.View provideUpIdInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    UpIdInfoContract.Model provideUpIdInfoModel(UpIdInfoModel model) {
        return model;
    }
}
