/*
 * Dagger component for MySalesmanActivity; building it needs an AppComponent instance, and
 * ActivityScope bindings from MySalesmanModule are shared within one component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MySalesmanModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MySalesmanActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MySalesmanModule.class, dependencies = AppComponent.class)
public interface MySalesmanComponent {
    void inject(MySalesmanActivity activity);
}
