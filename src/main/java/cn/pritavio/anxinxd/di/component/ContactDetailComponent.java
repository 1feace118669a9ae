/*
 * Dagger component that injects ContactDetailActivity, drawing on ContactDetailModule bindings and
 * on whatever AppComponent exposes; scoped objects live as long as this component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ContactDetailModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ContactDetailModule.class, dependencies = AppComponent.class)
public interface ContactDetailComponent {
    void inject(ContactDetailActivity activity);
}
