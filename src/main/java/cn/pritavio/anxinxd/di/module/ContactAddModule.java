/*
 * Supplies the ContactAdd screen's View and Model for injection. The View is the object handed to
 * the constructor, and the Model is the graph's ContactAddModel exposed as the contract interface.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.ContactAddModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ContactAddModule {
    private ContactAddContract.View view;

    /**
     * 构建ContactAddModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContactAddModule(ContactAddContract.View view) {
        this.view = view;
    }

    /**
     * The activity scope makes a component of that scope reuse one result instead of calling this
     * again.
     */
    @ActivityScope
    @Provides
    ContactAddContract.View provideContactAddView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ContactAddContract.Model provideContactAddModel(ContactAddModel model) {
        return model;
    }
}
