/*
 * Module for the work-info screen. It returns the constructor's view and binds
 * WorkInfoContract.Model to an injected WorkInfoModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkInfoModule {
    /**
     * Held without a null check. A null view breaks only when its factory next asks for it.
     */
    private WorkInfoContract.View view;

    /**
     * 构建WorkInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkInfoModule(WorkInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkInfoContract.View provideWorkInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkInfoContract.Model provideWorkInfoModel(WorkInfoModel model) {
        return model;
    }
}
