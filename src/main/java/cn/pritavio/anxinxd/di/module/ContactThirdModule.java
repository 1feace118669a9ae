/*
 * Binds CompleteContactContract's View and Model for injection. Requests for those interface types
 * get the constructor's view and the graph's ContactThirdModel.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.ContactThirdModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class ContactThirdModule {
    private CompleteContactContract.View view;

    /**
     * 构建ContactThirdModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public ContactThirdModule(CompleteContactContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CompleteContactContract.View provideContactThirdView() {
        return this.view;
    }

    /**
     * Whatever ContactThirdModel the graph supplies is returned unchanged as
     * CompleteContactContract.Model.
     */
    @ActivityScope
    @Provides
    CompleteContactContract.Model provideContactThirdModel(ContactThirdModel model) {
        return model;
    }
}
