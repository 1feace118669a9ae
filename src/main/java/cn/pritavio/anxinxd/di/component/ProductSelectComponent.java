/*
 * Dagger component that injects ProductSelectActivity, drawing on ProductSelectModule bindings and
 * on whatever AppComponent exposes; scoped objects live as long as this component instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.ProductSelectModule;
import cn.pritavio.anxinxd.mvp.ui.activity.ProductSelectActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = ProductSelectModule.class, dependencies = AppComponent.class)
public interface ProductSelectComponent {
    void inject(ProductSelectActivity activity);
}
