/*
 * Dagger component for SelfEmployedFragment under ActivityScope; SelfEmployedModule and
 * AppComponent together supply every field the fragment requests on inject.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.SelfEmployedModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.SelfEmployedFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SelfEmployedModule.class, dependencies = AppComponent.class)
public interface SelfEmployedComponent {
    void inject(SelfEmployedFragment fragment);
}
