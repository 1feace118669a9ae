/*
 * Activity-scoped model for MakeSignContract that turns signing-step queries into Retrofit calls:
 * signing info and the org lookup go to ApiService, while the three document addresses go to
 * AgreeApi. Each method builds a JsonObject body and returns the Observable unsubscribed. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MakeSignContract;
import cn.pritavio.anxinxd.mvp.model.api.service.AgreeApi;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.SignInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MakeSignModel extends BaseModel implements MakeSignContract.Model
{
    /**
     * Set by MakeSignModel_MembersInjector after the constructor returns, as is mApplication
     * below, so both are null while the constructor runs.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MakeSignModel(IRepositoryManager repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The appCode argument is sent under the key orderCode.
     */
    @Override
    public Observable<BaseResponse<SignInfo>> querySignInfo(String appCode)
    {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", appCode);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).querySignInfo(jsonObject);
    }

    /**
     * The three document queries share one body shape, with loanAppCode under orderCode,
     * loanLogicCode under makeLoanLogicNo and paymentLogicCode under paymentLogicNo; only the
     * AgreeApi method differs.
     */
    @Override
    public Observable<BaseResponse<HtmlBean>> queryContractUrl(String loanAppCode, String loanLogicCode, String paymentLogicCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", loanAppCode);
        jsonObject.addProperty("makeLoanLogicNo", loanLogicCode);
        jsonObject.addProperty("paymentLogicNo", paymentLogicCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryContractUrl(jsonObject);
    }

    /**
     * Uses the queryTrartUrl endpoint with the same three keys as queryContractUrl.
     */
    @Override
    public Observable<BaseResponse<HtmlBean>> queryTransferUrl(String loanAppCode, String loanLogicCode, String paymentLogicCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", loanAppCode);
        jsonObject.addProperty("makeLoanLogicNo", loanLogicCode);
        jsonObject.addProperty("paymentLogicNo", paymentLogicCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryTrartUrl(jsonObject);
    }

    /**
     * Uses the queryImportantUrl endpoint with the same body as the other two document queries.
     */
    @Override
    public Observable<BaseResponse<HtmlBean>> queryImportUrl(String loanAppCode, String loanLogicCode, String paymentLogicCode) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", loanAppCode);
        jsonObject.addProperty("makeLoanLogicNo", loanLogicCode);
        jsonObject.addProperty("paymentLogicNo", paymentLogicCode);
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryImportantUrl(jsonObject);
    }

    /**
     * Posts an empty body and expects a plain String payload.
     */
    @Override
    public Observable<BaseResponse<String>> queryOrg() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrg(new JsonObject());
    }
}
