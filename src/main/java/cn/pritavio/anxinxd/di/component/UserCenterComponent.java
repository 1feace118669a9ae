/*
 * Dagger component serving UserCenterFragment; it draws bindings from UserCenterModule and from
 * AppComponent, and inject assigns them into the fragment's injected fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.UserCenterModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.UserCenterFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserCenterModule.class)
public interface UserCenterComponent {
    void inject(UserCenterFragment fragment);
}
