/*
 * Activity-scoped model for LoanUseContract with no request methods of its own; its Gson and
 * Application arrive by field injection after construction, so both are still null while the
 * constructor runs.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoanUseContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

@ActivityScope
public class LoanUseModel extends BaseModel implements LoanUseContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoanUseModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    /**
     * Drops both injected references so the model no longer holds the Application or Gson after
     * teardown; any later use of them sees null.
     */
    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
