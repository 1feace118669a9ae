/*
 * Provides the mine bank screen's view and model contracts to Dagger. The view comes from the
 * constructor, and the model is the injected concrete class.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MineBankContract;
import cn.pritavio.anxinxd.mvp.model.MineBankModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MineBankModule {
    private MineBankContract.View view;

    /**
     * 构建MineBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MineBankModule(MineBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MineBankContract.View provideMineBankView() {
        return this.view;
    }

    /**
     * Binds the interface to the concrete class; the argument comes back unchanged.
     */
    @ActivityScope
    @Provides
    MineBankContract.Model provideMineBankModel(MineBankModel model) {
        return model;
    }
}
