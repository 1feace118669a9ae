/*
 * Dagger module for the ApplyRecord screen: the view passed to the constructor becomes the
 * activity-scoped view binding, and ApplyRecordModel is bound as the activity-scoped contract
 * model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplyRecordContract;
import cn.pritavio.anxinxd.mvp.model.ApplyRecordModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplyRecordModule {
    private ApplyRecordContract.View view;

    /**
     * 构建ApplyRecordModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplyRecordModule(ApplyRecordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplyRecordContract.View provideApplyRecordView() {
        return this.view;
    }

    /**
     * Only widens the concrete model to the contract interface; the instance comes in already
     * built.
     */
    @ActivityScope
    @Provides
    ApplyRecordContract.Model provideApplyRecordModel(ApplyRecordModel model) {
        return model;
    }
}
