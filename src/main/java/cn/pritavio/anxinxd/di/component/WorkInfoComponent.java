/*
 * Dagger component that injects a WorkInfoActivity using WorkInfoModule and the AppComponent it
 * depends on; scoped bindings are shared only within one component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.WorkInfoModule;
import cn.pritavio.anxinxd.mvp.ui.activity.WorkInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class,modules = WorkInfoModule.class)
public interface WorkInfoComponent {
    void inject(WorkInfoActivity workInfoActivity);
}
