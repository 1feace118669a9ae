/*
 * Dagger component that fills the injected fields of AddBankActivity from AddBankModule bindings
 * plus objects exposed by the app-wide AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AddBankModule;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddBankModule.class, dependencies = AppComponent.class)
public interface AddBankComponent {
    void inject(AddBankActivity activity);
}
