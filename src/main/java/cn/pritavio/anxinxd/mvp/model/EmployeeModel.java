/*
 * Implements EmployeeContract.Model with no operations of its own; it holds only the repository
 * manager given to its base class plus the injected Gson and Application.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.EmployeeContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class EmployeeModel extends BaseModel implements EmployeeContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public EmployeeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references so the model does not
        // keep them after teardown.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
