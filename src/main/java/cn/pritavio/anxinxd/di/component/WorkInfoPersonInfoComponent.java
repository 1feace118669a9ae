/*
 * Dagger component for WorkInfoPersonInfoFragment; it needs an AppComponent and a
 * WorkInfoPersonInfoModule to be built, and inject writes the resolved bindings into the
 * fragment's injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.WorkInfoPersonInfoModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoPersonInfoFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkInfoPersonInfoModule.class)
public interface WorkInfoPersonInfoComponent {
    void inject(WorkInfoPersonInfoFragment workInfoPersonInfoFragment);
}
