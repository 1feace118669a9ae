/*
 * Makes the Employee screen's View and Model injectable. The View is taken from the constructor,
 * and the Model is the graph's EmployeeModel seen as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;
import cn.pritavio.anxinxd.mvp.model.EmployeeModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class EmployeeModule {
    private EmployeeContract.View view;

    /**
     * 构建EmployeeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public EmployeeModule(EmployeeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EmployeeContract.View provideEmployeeView() {
        return this.view;
    }

    /**
     * Returns its argument as is; only the declared type changes.
     */
    @ActivityScope
    @Provides
    EmployeeContract.Model provideEmployeeModel(EmployeeModel model) {
        return model;
    }
}
