/*
 * Dagger module for the loan-use screen. The view supplied to its constructor is returned as
 * LoanUseContract.View, and an injected LoanUseModel is exposed as LoanUseContract.Model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;
import cn.pritavio.anxinxd.mvp.model.LoanUseModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class LoanUseModule {
    /**
     * It is stored without a check; a null value surfaces only through the view factory's
     * NullPointerException.
     */
    private LoanUseContract.View view;

    /**
     * 创建LoanUseModule时必须传入一个LoanUseContract.View
     */
    public LoanUseModule(LoanUseContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoanUseContract.View provideLoanUseView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    LoanUseContract.Model provideLoanUseModel(LoanUseModel model) {
        return model;
    }
}
