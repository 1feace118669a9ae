/*
 * Dagger component that fills the injected fields of LiveSortActivity from LiveSortModule bindings
 * plus objects exposed by the app-wide AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.LiveSortModule;
import cn.pritavio.anxinxd.mvp.ui.activity.LiveSortActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LiveSortModule.class, dependencies = AppComponent.class)
public interface LiveSortComponent {
    void inject(LiveSortActivity activity);
}
