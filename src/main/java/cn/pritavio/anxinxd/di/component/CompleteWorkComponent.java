/*
 * Dagger component that injects CompleteWorkActivity, resolving its dependencies from
 * CompleteWorkModule first and from the objects AppComponent exposes for the rest.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.CompleteWorkModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteWorkActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CompleteWorkModule.class, dependencies = AppComponent.class)
public interface CompleteWorkComponent {
    void inject(CompleteWorkActivity activity);
}
