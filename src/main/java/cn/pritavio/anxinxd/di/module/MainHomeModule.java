/*
 * Dagger module for the main home screen. The view given to its constructor is returned as
 * MainHomeContract.View, and an injected MainHomeModel is exposed as MainHomeContract.Model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.model.MainHomeModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MainHomeModule {
    /**
     * This is kept as passed with no check; a null value is caught only by the view factory's null
     * check.
     */
    private MainHomeContract.View view;

    /**
     * 创建MainHomeModule时必须传入一个MainHomeContract.View
     */
    public MainHomeModule(MainHomeContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MainHomeContract.View provideMainHomeView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MainHomeContract.Model provideMainHomeModel(MainHomeModel model) {
        return model;
    }
}
