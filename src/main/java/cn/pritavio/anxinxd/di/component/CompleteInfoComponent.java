/*
 * Dagger component for CompleteInfoActivity; it combines CompleteInfoModule with AppComponent's
 * exported bindings to populate the activity's injected fields when inject is called.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.CompleteInfoModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CompleteInfoModule.class, dependencies = AppComponent.class)
public interface CompleteInfoComponent {
    void inject(CompleteInfoActivity activity);
}
