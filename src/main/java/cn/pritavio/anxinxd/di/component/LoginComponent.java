/*
 * One Dagger component serves seven targets, four activities and three fragments, all drawing on
 * LoginModule and AppComponent; ActivityScope bindings are shared only among targets injected
 * through the same component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.LoginModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ChangePasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ForgetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.LoginActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.ResetPasswordActivity;
import cn.pritavio.anxinxd.mvp.ui.fragment.AccountLoginFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterFragment;
import cn.pritavio.anxinxd.mvp.ui.fragment.RegisterSetPasswordFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoginModule.class, dependencies = AppComponent.class)
public interface LoginComponent {
    /**
     * Java picks among these inject overloads by the argument's static type at compile time, so
     * callers must pass a reference typed as the concrete activity or fragment.
     */
    void inject(LoginActivity activity);
    
    void inject(ForgetPasswordActivity activity);
    
    void inject(ChangePasswordActivity activity);
    
    void inject(ResetPasswordActivity activity);
    
    void inject(RegisterFragment fragment);
    
    void inject(RegisterSetPasswordFragment fragment);
    
    void inject(AccountLoginFragment fragment);
}
