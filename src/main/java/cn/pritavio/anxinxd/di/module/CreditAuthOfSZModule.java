/*
 * Binds the CreditAuthOfSZ contract's View, which is the constructor argument, and its Model,
 * which is the graph's CreditAuthOfSZModel seen through the interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
import cn.pritavio.anxinxd.mvp.model.CreditAuthOfSZModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CreditAuthOfSZModule {
    private CreditAuthOfSZContract.View view;

    /**
     * 构建CreditAuthOfSZModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CreditAuthOfSZModule(CreditAuthOfSZContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope lets a component of that scope hand out one result for its lifetime.
     */
    @ActivityScope
    @Provides
    CreditAuthOfSZContract.View provideCreditAuthOfSZView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    CreditAuthOfSZContract.Model provideCreditAuthOfSZModel(CreditAuthOfSZModel model) {
        return model;
    }
}
