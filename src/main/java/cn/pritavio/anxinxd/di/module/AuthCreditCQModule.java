/*
 * Dagger module for the AuthCreditCQ screen: it holds the view passed to its constructor and
 * provides it, plus AuthCreditCQModel typed as the contract model, both under ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.model.AuthCreditCQModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public  class AuthCreditCQModule {

    private AuthCreditCQContract.View view;

    /**
     * 构建AuthCreditCQModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AuthCreditCQModule(AuthCreditCQContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    AuthCreditCQContract.View provideAuthCreditCQView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    AuthCreditCQContract.Model provideAuthCreditCQModel(AuthCreditCQModel model){
        return model;
    }



}
