/*
 * Dagger component for LoanUseActivity; building it needs an AppComponent instance, and
 * ActivityScope bindings from LoanUseModule are shared per component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.LoanUseModule;
import cn.pritavio.anxinxd.mvp.ui.activity.LoanUseActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoanUseModule.class, dependencies = AppComponent.class)
public interface LoanUseComponent {
    void inject(LoanUseActivity activity);
}
