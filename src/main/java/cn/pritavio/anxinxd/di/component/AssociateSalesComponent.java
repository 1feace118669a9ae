/*
 * Dagger component that injects AssociateSalesActivity, resolving its dependencies from
 * AssociateSalesModule first and from the objects AppComponent exposes for everything else.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AssociateSalesModule;
import cn.pritavio.anxinxd.mvp.ui.activity.AssociateSalesActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AssociateSalesModule.class, dependencies = AppComponent.class)
public interface AssociateSalesComponent {
    void inject(AssociateSalesActivity activity);
}
