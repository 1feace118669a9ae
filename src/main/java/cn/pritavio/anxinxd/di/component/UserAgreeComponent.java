/*
 * Dagger component combining UserAgreeModule with bindings from AppComponent, which must be
 * supplied when it is built; inject fills a UserAgreeActivity's injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.UserAgreeModule;
import cn.pritavio.anxinxd.mvp.ui.activity.UserAgreeActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserAgreeModule.class)
public interface UserAgreeComponent {
    void inject(UserAgreeActivity activity);
}
