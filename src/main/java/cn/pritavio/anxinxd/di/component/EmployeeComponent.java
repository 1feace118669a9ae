/*
 * Dagger component for EmployeeFragment under ActivityScope; EmployeeModule and AppComponent
 * together supply every field the fragment requests.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.EmployeeModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.EmployeeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = EmployeeModule.class, dependencies = AppComponent.class)
public interface EmployeeComponent {
    void inject(EmployeeFragment fragment);
}
