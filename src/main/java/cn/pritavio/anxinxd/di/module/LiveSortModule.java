/*
 * Dagger module for the LiveSort screen. It returns the view given to its constructor as
 * LiveSortContract.View and exposes an injected LiveSortModel under its LiveSortContract.Model
 * interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LiveSortContract;
import cn.pritavio.anxinxd.mvp.model.LiveSortModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LiveSortModule {
    /**
     * This is kept exactly as passed; if it is null, the view factory's null check throws on the
     * first lookup.
     */
    private LiveSortContract.View view;

    /**
     * 创建LiveSortModule时必须传入一个LiveSortContract.View
     */
    public LiveSortModule(LiveSortContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LiveSortContract.View provideLiveSortView() {
        return this.view;
    }

    /**
     * The concrete model comes from Dagger and is returned unchanged, only narrowed to the
     * contract type.
     */
    @ActivityScope
    @Provides
    LiveSortContract.Model provideLiveSortModel(LiveSortModel model) {
        return model;
    }
}
