/*
 * Holds a caller-supplied LoginContract.View and exposes it, with LoginModel bound as the Model,
 * under ActivityScope.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.LoginModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

/**
 * Shared by the login, register and password screens: binds the view passed in by the caller and
 * maps the contract's Model to LoginModel.
 */
@dagger.Module
public class LoginModule {
    /**
     * Set only by the constructor, so provideLoginView returns this same reference every time.
     */
    private LoginContract.View view;

    /**
     * 构建LoginModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    /**
     * ActivityScope ties this binding to one component instance, so one component reuses the first
     * value it gets.
     */
    @ActivityScope
    @Provides
    LoginContract.View provideLoginView() {
        return this.view;
    }

    /**
     * Callers asking for the contract type receive the LoginModel instance Dagger builds.
     */
    @ActivityScope
    @Provides
    LoginContract.Model provideLoginModel(LoginModel model) {
        return model;
    }
}
