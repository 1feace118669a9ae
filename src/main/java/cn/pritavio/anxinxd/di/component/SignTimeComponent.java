/*
 * Dagger component for SignTimeFragment under ActivityScope; SignTimeModule and AppComponent
 * together supply every field the fragment requests.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.SignTimeModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.SignTimeFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = SignTimeModule.class, dependencies = AppComponent.class)
public interface SignTimeComponent {
    void inject(SignTimeFragment fragment);
}
