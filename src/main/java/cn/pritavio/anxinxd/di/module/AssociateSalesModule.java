/*
 * Dagger module for the AssociateSales screen: the view given to the constructor is provided as
 * the activity-scoped view binding, and AssociateSalesModel is provided as the activity-scoped
 * contract model.
 */
package cn.pritavio.anxinxd.di.module;

import cn.pritavio.anxinxd.mvp.contract.AssociateSalesContract;
import cn.pritavio.anxinxd.mvp.model.AssociateSalesModel;

import com.jess.arms.di.scope.ActivityScope;

import dagger.Provides;

@dagger.Module
public class AssociateSalesModule {

    /**
     * Assigned once in the constructor; the view binding returns this exact object.
     */
    private AssociateSalesContract.View view;

    /**
     * 构建AssociateSalesModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AssociateSalesModule(AssociateSalesContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    AssociateSalesContract.View provideAssociateSalesView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    AssociateSalesContract.Model provideAssociateSalesModel(AssociateSalesModel model){
        return model;
    }



}
