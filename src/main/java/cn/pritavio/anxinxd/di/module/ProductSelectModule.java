/*
 * Tells Dagger how to provide the product select view and model contracts. The constructor's view
 * is returned as is, and the injected concrete model is returned as its interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ProductSelectContract;
import cn.pritavio.anxinxd.mvp.model.ProductSelectModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ProductSelectModule {
    private ProductSelectContract.View view;

    /**
     * 构建ProductSelectModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ProductSelectModule(ProductSelectContract.View view) {
        // Kept without a null check; a null view only surfaces when a factory requests it.
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProductSelectContract.View provideProductSelectView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ProductSelectContract.Model provideProductSelectModel(ProductSelectModel model) {
        return model;
    }
}
