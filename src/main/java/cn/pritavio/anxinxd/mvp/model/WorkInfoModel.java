/*
 * Reads and saves work information through WorkInfoService, with separate endpoints for the
 * standard and self-employed forms. Responses are kept as raw JsonObject, so callers pick out
 * fields themselves. The commit methods send the caller's JsonObject unchanged, and onDestroy
 * clears the constructor-supplied Gson and Application.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.WorkInfoContract;
import cn.pritavio.anxinxd.mvp.model.api.service.WorkInfoService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WorkInfoModel extends BaseModel implements WorkInfoContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public WorkInfoModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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

    @Override
    public Observable<BaseResponse<JsonObject>> getWorkInfo() {
       // Sends an empty body and returns the data untyped as a JsonObject.
       return mRepositoryManager.obtainRetrofitService(WorkInfoService.class).getWorkInfo(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<JsonObject>> getSelfEmployWorkInfo() {
        return mRepositoryManager.obtainRetrofitService(WorkInfoService.class).getSelfEmployWorkInfo(new JsonObject());
    }

    @Override
    public Observable<BaseResponse> commitWorkInfo(JsonObject info) {
       // Passes the caller's object through as the request body; this method does no building or
       // checking of fields.
       return mRepositoryManager.obtainRetrofitService(WorkInfoService.class).saveWorkInfo(info);
    }

    @Override
    public Observable<BaseResponse> commitSelfEmployWorkInfo(JsonObject info) {
        // Same pass-through as commitWorkInfo, but aimed at the self-employed save endpoint.
        return mRepositoryManager.obtainRetrofitService(WorkInfoService.class).saveSelfEmployWorkInfo(info);
    }
}
