/*
 * Dagger component for MainHomeFragment under ActivityScope; MainHomeModule and AppComponent
 * together supply every field the fragment requests.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MainHomeModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.MainHomeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MainHomeModule.class, dependencies = AppComponent.class)
public interface MainHomeComponent {
    void inject(MainHomeFragment fragment);
}
