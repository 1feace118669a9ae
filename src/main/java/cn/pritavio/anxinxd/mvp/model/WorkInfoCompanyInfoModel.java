/*
 * Holds the Gson and Application given by injection beside the repository manager that BaseModel
 * keeps, and drops both in onDestroy; it adds no methods to the contract.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoCompanyInfoContract;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

/**
 * Model for the 公司信息 part of the work-info form; the part makes no requests of its own, the
 * hosting screen loads and saves the whole record.
 */
@ActivityScope
public class WorkInfoCompanyInfoModel extends BaseModel implements WorkInfoCompanyInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    /**
     * The repository manager goes to BaseModel; the other two values live only in this class's
     * fields.
     */
    @Inject
    public WorkInfoCompanyInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; after this both fields are null, so the model must not be used
        // again.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
