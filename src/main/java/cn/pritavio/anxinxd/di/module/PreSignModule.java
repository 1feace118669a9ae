/*
 * Supplies the PreSign screen's view and model contracts to Dagger. It passes through the
 * constructor's view and the injected concrete model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.PreSignContract;
import cn.pritavio.anxinxd.mvp.model.PreSignModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class PreSignModule {
    private PreSignContract.View view;

    /**
     * 构建PreSignModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public PreSignModule(PreSignContract.View view) {
        this.view = view;
    }

    /**
     * Returns the stored field, so every request yields the same view object that was passed to
     * the constructor.
     */
    @ActivityScope
    @Provides
    PreSignContract.View providePreSignView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    PreSignContract.Model providePreSignModel(PreSignModel model) {
        return model;
    }
}
