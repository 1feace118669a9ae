/*
 * Tells Dagger how to supply the message center view and model interfaces. The view comes from the
 * constructor argument, and the model is the injected concrete class.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.MessageCenterContract;
import cn.pritavio.anxinxd.mvp.model.MessageCenterModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class MessageCenterModule {
    /**
     * Not null-checked here; a null view fails only when a factory asks for it.
     */
    private MessageCenterContract.View view;

    /**
     * 构建MessageCenterModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.View provideMessageCenterView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.Model provideMessageCenterModel(MessageCenterModel model) {
        return model;
    }
}
