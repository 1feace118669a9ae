/*
 * Module for the person-info screen. It hands back the view passed to its constructor and binds
 * WorkInfoPersonInfoContract.Model to an injected WorkInfoPersonInfoModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoPersonInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoPersonInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkInfoPersonInfoModule {
    /**
     * Not checked when stored. A null view fails only when its factory's null check runs.
     */
    private WorkInfoPersonInfoContract.View view;

    /**
     * 构建WorkInfoPersonInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkInfoPersonInfoModule(WorkInfoPersonInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkInfoPersonInfoContract.View provideWorkInfoPersonInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkInfoPersonInfoContract.Model provideWorkInfoPersonInfoModel(WorkInfoPersonInfoModel model) {
        return model;
    }
}
