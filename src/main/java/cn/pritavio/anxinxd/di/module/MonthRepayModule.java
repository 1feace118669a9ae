/*
 * Gives Dagger the month repay view and model contracts. It uses the view passed to the
 * constructor and the concrete model Dagger injects.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MonthRepayContract;
import cn.pritavio.anxinxd.mvp.model.MonthRepayModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MonthRepayModule {
    /**
     * Set once in the constructor and only read afterwards, by the view provide method.
     */
    private MonthRepayContract.View view;

    /**
     * 构建MonthRepayModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MonthRepayModule(MonthRepayContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MonthRepayContract.View provideMonthRepayView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MonthRepayContract.Model provideMonthRepayModel(MonthRepayModel model) {
        return model;
    }
}
