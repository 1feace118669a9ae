/*
 * Binds the CompleteInfo screen's contract types for injection. The View is the object passed to
 * the constructor, and the Model is whatever instance the graph builds for CompleteInfoModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.CompleteInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CompleteInfoModule {
    private CompleteInfoContract.View view;

    /**
     * 构建CompleteInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CompleteInfoModule(CompleteInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompleteInfoContract.View provideCompleteInfoView() {
        return this.view;
    }

    /**
     * Exposes the concrete CompleteInfoModel only as the contract interface, so its users depend
     * on the interface.
     */
    @ActivityScope
    @Provides
    CompleteInfoContract.Model provideCompleteInfoModel(CompleteInfoModel model) {
        return model;
    }
}
