/*
 * Dagger component for the AuthCreditCQFragment, though scoped with ActivityScope;
 * AuthCreditCQModule and AppComponent together supply every field the fragment requests.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.AuthCreditCQModule;
import cn.pritavio.anxinxd.mvp.ui.fragment.AuthCreditCQFragment;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = AuthCreditCQModule.class, dependencies = AppComponent.class)
public interface AuthCreditCQComponent {
    void inject(AuthCreditCQFragment fragment);
}
