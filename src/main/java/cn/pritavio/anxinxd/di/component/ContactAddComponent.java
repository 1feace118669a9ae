/*
 * Dagger component for ContactAddActivity; its generated builder needs both ContactAddModule and
 * an AppComponent before inject can populate the activity's fields.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ContactAddModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ContactAddActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ContactAddModule.class, dependencies = AppComponent.class)
public interface ContactAddComponent {
    void inject(ContactAddActivity activity);
}
