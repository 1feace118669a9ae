/*
 * Dagger module for the sign-making screen. It returns the view given to its constructor as
 * MakeSignContract.View and exposes an injected MakeSignModel under its MakeSignContract.Model
 * interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import cn.pritavio.anxinxd.mvp.model.MakeSignModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MakeSignModule {
    /**
     * This is stored as given; a null value is only detected when the view factory's null check
     * throws.
     */
    private MakeSignContract.View view;

    /**
     * 创建MakeSignModule时必须传入一个MakeSignContract.View
     */
    public MakeSignModule(MakeSignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MakeSignContract.View provideMakeSignView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MakeSignContract.Model provideMakeSignModel(MakeSignModel model) {
        return model;
    }
}
