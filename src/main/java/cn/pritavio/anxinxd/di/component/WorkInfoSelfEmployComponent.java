/*
 * Dagger component for WorkInfoSelfEmployFragment; building it takes WorkInfoSelfEmployModule plus
 * an AppComponent, and inject writes the resolved activity-scoped bindings into the fragment's
 * injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.WorkInfoSelfEmployModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoSelfEmployFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkInfoSelfEmployModule.class)
public interface WorkInfoSelfEmployComponent {
    void inject(WorkInfoSelfEmployFragment workInfoSelfEmployFragment);
}
