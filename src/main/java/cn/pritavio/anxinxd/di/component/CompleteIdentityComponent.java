/*
 * Dagger component wiring CompleteIdentityActivity: its inject call fills the activity's injected
 * fields using CompleteIdentityModule together with bindings exported by AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.CompleteIdentityModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteIdentityActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CompleteIdentityModule.class, dependencies = AppComponent.class)
public interface CompleteIdentityComponent {
    void inject(CompleteIdentityActivity activity);
}
