/*
 * Dagger component for ApplyRecordActivity; building it needs an AppComponent instance, and
 * ActivityScope bindings from ApplyRecordModule are shared within one component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ApplyRecordModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyRecordActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ApplyRecordModule.class, dependencies = AppComponent.class)
public interface ApplyRecordComponent {
    void inject(ApplyRecordActivity activity);
}
