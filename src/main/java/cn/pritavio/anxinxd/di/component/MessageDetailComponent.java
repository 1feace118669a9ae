/*
 * Dagger component that injects MessageDetailActivity, drawing on MessageDetailModule bindings and
 * on whatever AppComponent exposes; scoped objects live as long as this component.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.MessageDetailModule;
import cn.pritavio.anxinxd.mvp.ui.activity.MessageDetailActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = MessageDetailModule.class, dependencies = AppComponent.class)
public interface MessageDetailComponent {
    void inject(MessageDetailActivity activity);
}
