/*
 * Dagger component that injects AuthenticationActivity, drawing on AuthenticationModule bindings
 * and on whatever AppComponent exposes; scoped objects live as long as this component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AuthenticationModule;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthenticationActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AuthenticationModule.class, dependencies = AppComponent.class)
public interface AuthenticationComponent {
    void inject(AuthenticationActivity activity);
}
