/*
 * Dagger component for MonthRepayActivity; its generated builder needs both MonthRepayModule and
 * an AppComponent before inject can populate the activity's fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MonthRepayModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MonthRepayActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MonthRepayModule.class, dependencies = AppComponent.class)
public interface MonthRepayComponent {
    void inject(MonthRepayActivity activity);
}
