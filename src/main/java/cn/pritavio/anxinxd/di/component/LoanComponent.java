/*
 * Dagger component built from LoanModule and AppComponent whose only injection target is
 * ApplyLoanActivity, filling its injected fields on inject.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.LoanModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ApplyLoanActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = LoanModule.class, dependencies = AppComponent.class)
public interface LoanComponent {
    void inject(ApplyLoanActivity activity);
}
