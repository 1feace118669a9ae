/*
 * Dagger module binding the CheckSign contract under @ActivityScope. The view is fixed at
 * construction, and the model is a CheckSignModel obtained from the graph.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import cn.pritavio.anxinxd.mvp.model.CheckSignModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class CheckSignModule {
    private CheckSignContract.View view;

    /**
     * 构建CheckSignModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CheckSignModule(CheckSignContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CheckSignContract.View provideCheckSignView() {
        // Returns exactly the object passed to the constructor.
        return this.view;
    }

    @ActivityScope
    @Provides
    CheckSignContract.Model provideCheckSignModel(CheckSignModel model) {
        // Exposes the concrete CheckSignModel as CheckSignContract.Model.
        return model;
    }
}
