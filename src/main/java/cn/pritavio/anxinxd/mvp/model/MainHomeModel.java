/*
 * Activity-scoped model for MainHomeContract that issues two ApiService requests, each posted with
 * an empty JsonObject body and returned as an unsubscribed Observable; Gson and Application come
 * through the constructor and are released in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MainHomeContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainHomeModel extends BaseModel implements MainHomeContract.Model {
    private Gson mGson;
    private Application mApplication;
    @Inject
    public MainHomeModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The Boolean payload of the response is the whole answer; nothing is kept or cached on the
     * model between calls.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isIdApproved() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).idApproved(new JsonObject());
    }

    /**
     * Same empty-body pattern, with the result typed as SalesManBean.
     */
    @Override
    public Observable<BaseResponse<SalesManBean>> loadSales() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadSales(new JsonObject());
    }
}
