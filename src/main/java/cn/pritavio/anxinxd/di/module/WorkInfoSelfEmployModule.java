/*
 * Module for the self-employment screen. It returns the view passed to its constructor and binds
 * WorkInfoSelfEmployContract.Model to an injected WorkInfoSelfEmployModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoSelfEmployContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoSelfEmployModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkInfoSelfEmployModule {
    /**
     * Stored without a check. A null view is only reported when its factory's null check runs.
     */
    private WorkInfoSelfEmployContract.View view;

    /**
     * 构建WorkInfoSelfEmployModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkInfoSelfEmployModule(WorkInfoSelfEmployContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkInfoSelfEmployContract.View provideWorkInfoSelfEmployView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkInfoSelfEmployContract.Model provideWorkInfoSelfEmployModel(WorkInfoSelfEmployModel model) {
        return model;
    }
}
