/*
 * Dagger module for the recent-apply screen. It hands the RecentApplyContract.View given to its
 * constructor, and a RecentApplyModel supplied by the component, to anything asking for the View
 * and Model interfaces. Both bindings are in ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.RecentApplyContract;
import cn.pritavio.anxinxd.mvp.model.RecentApplyModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class RecentApplyModule {
    /**
     * Set once by the constructor. If it is null, the view factory throws when the view is
     * requested.
     */
    private RecentApplyContract.View view;

    /**
     * 构建RecentApplyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public RecentApplyModule(RecentApplyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RecentApplyContract.View provideRecentApplyView() {
        return this.view;
    }

    /**
     * Returns the injected model unchanged, binding the Model interface to the concrete
     * RecentApplyModel.
     */
    @ActivityScope
    @Provides
    RecentApplyContract.Model provideRecentApplyModel(RecentApplyModel model) {
        return model;
    }
}
