/*
 * Dagger module for the BaseInfo contract under @ActivityScope. It returns the view given at
 * construction and exposes an injected BaseInfoModel as the model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import cn.pritavio.anxinxd.mvp.model.BaseInfoModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class BaseInfoModule {
    private BaseInfoContract.View view;

    /**
     * 构建BaseInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public BaseInfoModule(BaseInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BaseInfoContract.View provideBaseInfoView() {
        // Returns the constructor argument unchanged.
        return this.view;
    }

    @ActivityScope
    @Provides
    BaseInfoContract.Model provideBaseInfoModel(BaseInfoModel model) {
        // Binds the concrete BaseInfoModel to BaseInfoContract.Model.
        return model;
    }
}
