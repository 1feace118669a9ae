/*
 * One Dagger component, built from UpIdInfoModule and AppComponent, injects three activities,
 * which share its ActivityScope bindings when injected through the same instance.
 */
package cn.pritavio.anxinxd.di.component;

import cn.pritavio.anxinxd.di.module.UpIdInfoModule;
import cn.pritavio.anxinxd.mvp.ui.activity.UpCusInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpMixedInfoActivity;
import cn.pritavio.anxinxd.mvp.ui.activity.UpPolicyInfoActivity;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.Component;

@ActivityScope
@Component(modules = UpIdInfoModule.class, dependencies = AppComponent.class)
public interface UpIdInfoComponent {
    /**
     * Overloads resolve by static type, so each activity must be passed as its own class to reach
     * its matching inject method.
     */
    void inject(UpCusInfoActivity activity);
    
    void inject(UpMixedInfoActivity activity);
    
    void inject(UpPolicyInfoActivity activity);
}
