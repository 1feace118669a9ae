/*
 * Gives the main screen's presenter the caller-given MainContract.View and MainModel as
 * MainContract.Model, both under ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MainContract;
import cn.pritavio.anxinxd.mvp.model.MainModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Dagger module for the main screen; binds the View the caller passed in and MainModel as the
 * Model.
 */
@dagger.Module
public class MainModule {
    private MainContract.View view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public MainModule(MainContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainContract.View provideMainView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainContract.Model provideMainModel(MainModel model) {
        return model;
    }
}
