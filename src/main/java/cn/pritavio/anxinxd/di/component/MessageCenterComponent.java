/*
 * Dagger component for MessageCenterActivity; it combines MessageCenterModule with AppComponent's
 * exported bindings to populate the activity's injected fields when inject is called.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MessageCenterModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageCenterActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageCenterModule.class, dependencies = AppComponent.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity activity);
}
