/*
 * Dagger component for SignPlaceFragment under ActivityScope; SignPlaceModule and AppComponent
 * together supply every field the fragment requests on inject.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.SignPlaceModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignPlaceFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SignPlaceModule.class, dependencies = AppComponent.class)
public interface SignPlaceComponent {
    void inject(SignPlaceFragment fragment);
}
