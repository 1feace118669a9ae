/*
 * Dagger component wiring PreSignActivity: its inject call fills injected fields using
 * PreSignModule together with bindings exported by AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.PreSignModule;
import cn.pritavio.anxinxd.mvp.ui.activity.PreSignActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = PreSignModule.class, dependencies = AppComponent.class)
public interface PreSignComponent {
    void inject(PreSignActivity activity);
}
