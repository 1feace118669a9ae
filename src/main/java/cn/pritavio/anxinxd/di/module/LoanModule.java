/*
 * Dagger module for the loan screen. It hands back the view given at construction as
 * LoanContract.View and passes an injected LoanModel through as LoanContract.Model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanContract;
import cn.pritavio.anxinxd.mvp.model.LoanModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoanModule {
    /**
     * This is not checked here; a null value only fails later, in the view factory's null check.
     */
    private LoanContract.View view;

    /**
     * 创建LoanModule时必须传入一个LoanContract.View
     */
    public LoanModule(LoanContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoanContract.View provideLoanView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoanContract.Model provideLoanModel(LoanModel model) {
        return model;
    }
}
