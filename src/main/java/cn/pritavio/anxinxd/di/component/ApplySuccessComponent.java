/*
 * Dagger component for ApplySuccessActivity; it combines ApplySuccessModule with AppComponent's
 * exported bindings to populate the activity's injected fields when inject is called.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ApplySuccessModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplySuccessActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ApplySuccessModule.class, dependencies = AppComponent.class)
public interface ApplySuccessComponent {
    void inject(ApplySuccessActivity activity);
}
