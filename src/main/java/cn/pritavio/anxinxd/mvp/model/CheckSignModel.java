/*
 * Fetches signing details for a customer and an order. The two codes are put into a JsonObject and
 * passed to ApiService.signDetail, and the resulting Observable is returned without being
 * subscribed. The injected mGson and mApplication are set after construction and cleared in
 * onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CheckSignContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CheckSignModel extends BaseModel implements CheckSignContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CheckSignModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<SignDetail>> signDetail(String customerCode, String orderCode) {
        // Both codes are sent as strings under customerCode and orderCode; a null code becomes a
        // JSON null rather than a missing key.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customerCode", customerCode);
        jsonObject.addProperty("orderCode", orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).signDetail(jsonObject);
    }
}
