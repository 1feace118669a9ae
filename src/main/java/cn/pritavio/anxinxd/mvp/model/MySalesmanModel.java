/*
 * Loads salesman information and loan status for a screen. Each method sends an empty JSON body to
 * its own ApiService endpoint and returns the Observable without subscribing, so nothing runs
 * until the caller subscribes. Gson and Application arrive by field injection after construction
 * and are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MySalesmanContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.LoanStatus;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MySalesmanModel extends BaseModel implements MySalesmanContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MySalesmanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references releases them together with the model; neither request method
        // reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SalesManBean>> loadSales() {
        // Neither request carries parameters, so both bodies serialise as {} and differ only in
        // the endpoint they reach.
        JsonObject paramsObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadSales(paramsObject);
    }

    @Override
    public Observable<BaseResponse<LoanStatus>> queryLoanStatus() {
        JsonObject paramsObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryLoanStatus(paramsObject);
    }
}
