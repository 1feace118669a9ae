/*
 * Dagger component wiring AddBankSmsActivity: its inject call fills the activity's injected fields
 * using AddBankSmsModule together with bindings exported by AppComponent.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AddBankSmsModule;
import cn.pritavio.anxinxd.mvp.ui.activity.AddBankSmsActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AddBankSmsModule.class, dependencies = AppComponent.class)
public interface AddBankSmsComponent {
    void inject(AddBankSmsActivity activity);
}
