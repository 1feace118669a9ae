/*
 * Supplies the bank binding screen's network calls by asking the repository manager for the
 * Retrofit ApiService and returning its observables unchanged. Requests with a body are built by
 * serialising the request bean to JSON and parsing it back into a JsonObject. Parameterless
 * queries send an empty JsonObject. Gson and Application come in by field injection after
 * construction, and onDestroy clears them.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AddBankContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BankAccount;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ProvinceInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity scope means one instance is shared within an activity's component, not across the whole
 * app.
 */
@ActivityScope
public class AddBankModel extends BaseModel implements AddBankContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddBankModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, mGson and mApplication are null, so no method may touch them once the
     * activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
    @Override
    public Observable<BaseResponse<BankPreRes>> preTieBank(BankPreReq bankPreReq) {
        // Uses a locally created Gson, not mGson, so this call still works after onDestroy has
        // cleared the field.
        Gson gson= new Gson();
        String workJson = gson.toJson(bankPreReq);
        // Converts the bean into a JsonObject because the ApiService method takes a JsonObject
        // body; field names in the JSON follow the bean's field names as Gson maps them.
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preTieBank(returnData);
    }

    @Override
    public Observable<BaseListResponse<BankAccount>> queryBkAccount() {
        // An empty JsonObject is sent as the body, so the request carries no filter and the server
        // decides which accounts to return.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryBankAccountList(new JsonObject());
    }

    @Override
    public Observable<BaseListResponse<ProvinceInfo>> queryProvinceList() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryProvinceList(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<IdentifyInfo>> getIdentityInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdendityInfo(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<String>> queryOrg() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrg(new JsonObject());
    }
}
