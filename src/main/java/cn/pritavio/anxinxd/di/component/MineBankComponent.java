/*
 * Dagger component that fills the injected fields of MineBankActivity from MineBankModule bindings
 * plus objects exposed by the app-wide AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MineBankModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MineBankActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MineBankModule.class, dependencies = AppComponent.class)
public interface MineBankComponent {
    void inject(MineBankActivity activity);
}
