/*
 * Handles the network calls behind the basic-information screen. It saves the user's base info,
 * queries the organization, checks an authorization flag, and fetches three agreement page URLs
 * for an organization code. Each method builds a JsonObject body and returns the Observable from
 * an ApiService or AgreeApi proxy obtained from the repository manager, so no request runs until a
 * caller subscribes. The injected mGson and mApplication are not used by these calls and are
 * cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.BaseInfoContract;
import cn.pritavio.anxinxd.mvp.model.api.service.AgreeApi;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BaseInfoModel extends BaseModel implements BaseInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BaseInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the injected fields are cleared; after this call both
        // fields are null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> saveBaseInfo(BaseInfoBean baseInfoBean) {

        // This method builds a fresh default Gson instead of using the injected mGson, so any
        // settings on the injected instance do not apply. By default Gson leaves null bean fields
        // out of the JSON.
        Gson gson = new Gson();
        String workJson = gson.toJson(baseInfoBean);
        JsonParser parser = new JsonParser();
        // Serializing to a string and parsing it back turns the bean into the JsonObject body that
        // savaBaseInfo takes. A non-null bean always serializes to a JSON object, so
        // getAsJsonObject succeeds.
        JsonObject returnData = parser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).savaBaseInfo(returnData);
    }

    @Override
    public Observable<BaseResponse<String>> queryOrg() {
        // The request body is an empty JSON object; no parameters are sent.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrg(jsonObject);
    }

    @Override
    public Observable<BaseResponse<Boolean>> hasAuthSZ() {
        // This call also sends an empty body, and the server's Boolean answer comes back inside
        // the BaseResponse.
        JsonObject jsonObject = new JsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).hasSZAuth(jsonObject);
    }

    @Override
    public Observable<BaseResponse<HtmlBean>> queryPersonalUrl(String orgCode) {
        // This method and the next two build the same one-key body with orgCode and differ only in
        // which AgreeApi method they call.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orgCode", orgCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryPosenalUrl(jsonObject);
    }

    @Override
    public Observable<BaseResponse<HtmlBean>> queryAuthUrl(String orgCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orgCode", orgCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryAuthUrl(jsonObject);
    }

    @Override
    public Observable<BaseResponse<HtmlBean>> queryPengyuanUrl(String orgCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orgCode", orgCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryPengYuanUrl(jsonObject);
    }
}
