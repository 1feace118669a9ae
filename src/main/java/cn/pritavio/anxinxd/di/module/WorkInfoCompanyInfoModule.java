/*
 * Module for the company-info screen. It returns the view given to its constructor and binds
 * WorkInfoCompanyInfoContract.Model to an injected WorkInfoCompanyInfoModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;
import cn.pritavio.anxinxd.mvp.model.WorkInfoCompanyInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class WorkInfoCompanyInfoModule {
    /**
     * Stored unchecked and returned as is. A null view is reported only when its factory's null
     * check runs.
     */
    private WorkInfoCompanyInfoContract.View view;

    /**
     * 构建WorkInfoCompanyInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WorkInfoCompanyInfoModule(WorkInfoCompanyInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WorkInfoCompanyInfoContract.View provideWorkInfoCompanyInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    WorkInfoCompanyInfoContract.Model provideWorkInfoCompanyInfoModel(WorkInfoCompanyInfoModel model) {
        return model;
    }
}
