/*
 * Dagger module supplying the AddBank view and model under ActivityScope: the view is the object
 * given to the constructor, and the model is the AddBankModel Dagger supplies, exposed as the
 * contract type.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import cn.pritavio.anxinxd.mvp.model.AddBankModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public  class AddBankModule {

    private AddBankContract.View view;

    /**
     * 构建AddBankModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AddBankModule(AddBankContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddBankContract.View provideAddBankView(){
        // Returns the constructor argument unchanged; if it was null, the view factory throws when
        // this binding is requested.
        return  this.view;
    }

    @ActivityScope
    @Provides
    AddBankContract.Model provideAddBankModel(AddBankModel model){
        return model;
    }
}
