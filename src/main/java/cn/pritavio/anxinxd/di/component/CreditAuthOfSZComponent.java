/*
 * Dagger component built from CreditAuthOfSZModule and AppComponent whose only injection target is
 * CreditAuthActivity, populating the activity's injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.CreditAuthOfSZModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CreditAuthActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = CreditAuthOfSZModule.class, dependencies = AppComponent.class)
public interface CreditAuthOfSZComponent {
    void inject(CreditAuthActivity activity);
}
