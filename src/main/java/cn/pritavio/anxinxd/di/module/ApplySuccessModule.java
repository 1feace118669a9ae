/*
 * Dagger module for the ApplySuccess screen: it keeps the view handed to its constructor and
 * provides it, together with ApplySuccessModel typed as the contract model, under ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ApplySuccessContract;
import cn.pritavio.anxinxd.mvp.model.ApplySuccessModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ApplySuccessModule {
    private ApplySuccessContract.View view;

    /**
     * 构建ApplySuccessModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ApplySuccessModule(ApplySuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ApplySuccessContract.View provideApplySuccessView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ApplySuccessContract.Model provideApplySuccessModel(ApplySuccessModel model) {
        return model;
    }
}
