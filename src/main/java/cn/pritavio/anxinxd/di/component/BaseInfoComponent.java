/*
 * Dagger component that fills the injected fields of BaseInfoActivity from BaseInfoModule bindings
 * plus objects exposed by the app-wide AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.BaseInfoModule;
import cn.pritavio.anxinxd.mvp.ui.activity.BaseInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = BaseInfoModule.class, dependencies = AppComponent.class)
public interface BaseInfoComponent {
    void inject(BaseInfoActivity activity);
}
