/*
 * Dagger component for RecentApplyFragment under ActivityScope; RecentApplyModule and AppComponent
 * together supply every field the fragment requests on inject.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.RecentApplyModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.RecentApplyFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = RecentApplyModule.class, dependencies = AppComponent.class)
public interface RecentApplyComponent {
    void inject(RecentApplyFragment fragment);
}
