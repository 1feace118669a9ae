/*
 * Supplies the SMS step of bank binding. sureTieBank confirms the binding and preTieBank requests
 * it again, and both go through the repository manager's Retrofit ApiService. Each request bean is
 * serialised with a new Gson and parsed into a JsonObject body. The observable comes back
 * untouched, and the injected Gson and Application are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AddBankSmsContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankPreRes;
import cn.pritavio.anxinxd.mvp.model.entity.BankReq;
import cn.pritavio.anxinxd.mvp.model.entity.BankRes;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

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
public class AddBankSmsModel extends BaseModel implements AddBankSmsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddBankSmsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected fields, so mGson and mApplication are null for any later call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<BankRes>> sureTieBank(BankReq bankReq) {
        // A local Gson is built instead of using mGson, so this still works after onDestroy has
        // nulled the field.
        Gson gson= new Gson();
        String workJson = gson.toJson(bankReq);
        // Converts the bean into a JsonObject because the ApiService method takes a JsonObject
        // body.
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sureTieBank(returnData);
    }

    @Override
    public Observable<BaseResponse<BankPreRes>> preTieBank(BankPreReq bankPreReq) {
        // Same conversion as in sureTieBank, but with a BankPreReq; it mirrors AddBankModel's
        // preTieBank so this screen can resend the pre-binding request.
        Gson gson= new Gson();
        String workJson = gson.toJson(bankPreReq);
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).preTieBank(returnData);
    }
}
