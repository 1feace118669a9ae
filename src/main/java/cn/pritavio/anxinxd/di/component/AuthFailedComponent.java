/*
 * Dagger component for AuthFailedActivity; its generated builder needs both AuthFailedModule and
 * an AppComponent before inject can populate the activity's fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AuthFailedModule;
import cn.pritavio.anxinxd.mvp.ui.activity.AuthFailedActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AuthFailedModule.class, dependencies = AppComponent.class)
public interface AuthFailedComponent {
    void inject(AuthFailedActivity activity);
}
