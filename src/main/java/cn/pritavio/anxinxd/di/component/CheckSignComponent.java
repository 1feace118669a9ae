/*
 * Dagger component for CheckSignActivity; building it needs an AppComponent instance, and
 * ActivityScope bindings from CheckSignModule are shared within one component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.CheckSignModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CheckSignActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CheckSignModule.class, dependencies = AppComponent.class)
public interface CheckSignComponent {
    void inject(CheckSignActivity activity);
}
