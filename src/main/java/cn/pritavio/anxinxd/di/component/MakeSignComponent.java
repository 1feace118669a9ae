/*
 * Dagger component that injects MakeSignActivity, resolving dependencies from MakeSignModule first
 * and from AppComponent's exposed objects for the rest.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MakeSignModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MakeSignActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MakeSignModule.class, dependencies = AppComponent.class)
public interface MakeSignComponent {
    void inject(MakeSignActivity activity);
}
