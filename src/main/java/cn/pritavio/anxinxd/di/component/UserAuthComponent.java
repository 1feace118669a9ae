/*
 * Dagger component for UserAuthActivity: building it needs an AppComponent and a UserAuthModule,
 * and inject then sets the activity's injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.UserAuthModule;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAuthActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserAuthModule.class)
public interface UserAuthComponent {
    void inject(UserAuthActivity activity);
}
