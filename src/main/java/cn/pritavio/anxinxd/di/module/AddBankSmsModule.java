/*
 * Dagger module for the AddBankSms screen: it keeps the view given at construction and, under
 * ActivityScope, provides it and an AddBankSmsModel typed as the contract model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.AddBankSmsModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AddBankSmsModule {
    /**
     * Set once in the constructor and returned as-is by the view binding.
     */
    private AddBankSmsContract.View view;

    public AddBankSmsModule(AddBankSmsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddBankSmsContract.View provideAddBankSmsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    AddBankSmsContract.Model provideAddBankSmsModel(AddBankSmsModel model) {
        return model;
    }
}
