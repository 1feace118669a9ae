/*
 * Dagger component built from ContactThirdModule and AppComponent whose only injection target is
 * CompleteContactActivity, filling that activity's injected fields when inject runs.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ContactThirdModule;
import cn.pritavio.anxinxd.mvp.ui.activity.CompleteContactActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ContactThirdModule.class, dependencies = AppComponent.class)
public interface ContactThirdComponent {
    void inject(CompleteContactActivity activity);
}
