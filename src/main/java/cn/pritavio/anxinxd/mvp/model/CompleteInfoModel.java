/*
 * Supplies the data calls for the info-completion screen. Each method builds a JSON request body
 * and returns the Observable from the repository manager's ApiService. Calls that take an order
 * code send it as a single "orderCode" property. The status checks (work, self info, ID info, SZ
 * auth, org) send an empty JSON object. The model keeps no state besides its two injected fields,
 * so calls may be made in any order.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CompleteInfoContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactResBean;
import cn.pritavio.anxinxd.mvp.model.entity.FirstInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderDetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ActivityScope lets components of that scope share one model per activity; mGson and mApplication
 * are filled by field injection after the constructor runs.
 */
@ActivityScope
public class CompleteInfoModel extends BaseModel implements CompleteInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompleteInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then both injected references are dropped so the model no
        // longer holds the Application; any later read of these fields sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderCode>> commitOrder(String orderCode) {
        // The body has exactly one member, e.g. orderCode "A1" becomes {"orderCode":"A1"}; a null
        // code is stored as a JsonNull member.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).commitOrder(jsonObject);
    }


    @Override
    public Observable<BaseResponse<Boolean>> isFinishedWork() {
        // The server gets an empty {} body; the answer comes back only as the Boolean inside
        // BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isFinishedWork(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isFinishedSelfWork() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isFinishSelfInfo(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isFinishedIdInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).isFinisheIdInfo(new JsonObject());
    }


    @Override
    public Observable<BaseResponse<ContactResBean>> getContactList(String orderCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        // The same one-property body is sent to getThreeContact, so contacts are looked up per
        // order code.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getThreeContact(jsonObject);
    }

    @Override
    public Observable<BaseListResponse<FirstInfoBean>> getFirstInfos(String orderCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        // Unlike the other calls, this one returns a BaseListResponse, a list of FirstInfoBean for
        // the order.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getFirstInfos(jsonObject);
    }

    @Override
    public Observable<BaseResponse<OrderDetail>> queryOrderDetail(String orderCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrderDetail(jsonObject);
    }

    @Override
    public Observable<BaseResponse<Boolean>> hasAuthSZ() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hasSZAuth(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<String>> queryOrg() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrg(new JsonObject());
    }
}
