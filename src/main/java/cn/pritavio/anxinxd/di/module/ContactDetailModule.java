/*
 * Makes the ContactDetail View and Model injectable. The View comes from the constructor argument,
 * and the Model is the graph's ContactDetailModel returned as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import cn.pritavio.anxinxd.mvp.model.ContactDetailModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ContactDetailModule {
    private ContactDetailContract.View view;

    /**
     * 构建ContactDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContactDetailModule(ContactDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ContactDetailContract.View provideContactDetailView() {
        return this.view;
    }

    /**
     * Only narrows the type; the model is neither wrapped nor changed.
     */
    @ActivityScope
    @Provides
    ContactDetailContract.Model provideContactDetailModel(ContactDetailModel model) {
        return model;
    }
}
