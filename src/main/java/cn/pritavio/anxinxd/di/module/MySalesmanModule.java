/*
 * Lets Dagger supply the my salesman view and model contracts. The view is the constructor
 * argument, and the model is the injected concrete class.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.model.MySalesmanModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MySalesmanModule {
    private MySalesmanContract.View view;

    /**
     * 构建MySalesmanModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MySalesmanModule(MySalesmanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MySalesmanContract.View provideMySalesmanView() {
        return this.view;
    }

    /**
     * Returns its argument as the contract type, with no wrapping.
     */
    @ActivityScope
    @Provides
    MySalesmanContract.Model provideMySalesmanModel(MySalesmanModel model) {
        return model;
    }
}
