/*
 * Dagger component for WorkInfoCompanyInfoFragment, built from WorkInfoCompanyInfoModule and an
 * AppComponent; activity-scoped bindings are shared within one component instance, and inject
 * fills the fragment.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.WorkInfoCompanyInfoModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.WorkInfoCompanyInfoFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = WorkInfoCompanyInfoModule.class)
public interface WorkInfoCompanyInfoComponent {
    void inject(WorkInfoCompanyInfoFragment workInfoCompanyInfoFragment);
}
