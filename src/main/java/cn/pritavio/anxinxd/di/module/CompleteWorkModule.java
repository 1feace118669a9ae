/*
 * Binds the CompleteWork screen's contract types for injection. The View is the instance given to
 * the constructor, returned as is, and the Model is the graph's CompleteWorkModel seen through the
 * interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import cn.pritavio.anxinxd.mvp.model.CompleteWorkModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CompleteWorkModule {
    private CompleteWorkContract.View view;

    /**
     * 构建CompleteWorkModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public CompleteWorkModule(CompleteWorkContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompleteWorkContract.View provideCompleteWorkView() {
        return this.view;
    }

    /**
     * Returns its argument unchanged; only the declared type is narrowed.
     */
    @ActivityScope
    @Provides
    CompleteWorkContract.Model provideCompleteWorkModel(CompleteWorkModel model) {
        return model;
    }
}
