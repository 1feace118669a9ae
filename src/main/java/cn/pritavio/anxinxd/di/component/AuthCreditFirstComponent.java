/*
 * Dagger component built from AuthCreditFirstModule and AppComponent whose only injection target
 * is AuthCreditSZFragment, filling that fragment's injected fields when inject runs.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AuthCreditFirstModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditSZFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AuthCreditFirstModule.class, dependencies = AppComponent.class)
public interface AuthCreditFirstComponent {
    void inject(AuthCreditSZFragment fragment);
}
