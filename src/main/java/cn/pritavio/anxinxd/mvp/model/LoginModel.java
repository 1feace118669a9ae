/*
 * Activity-scoped model behind LoginContract that turns account actions into Retrofit calls: most
 * methods build a Gson JsonObject body from their arguments and pass it to a service obtained from
 * the repository manager. Each returns the Observable unsubscribed, so the caller decides
 * threading and subscription. Login, registration, code sending, password changes and logout go to
 * ApiService, while the registration agreement address comes from AgreeApi. Gson and Application
 * arrive through the constructor and are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.LoginContract;
import cn.pritavio.anxinxd.mvp.model.api.service.AgreeApi;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;
import cn.pritavio.anxinxd.mvp.model.entity.LoginData;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
     * Sends the keys userName and password; a null mobile or password becomes a JSON null, since
     * JsonObject.addProperty stores a null string as JsonNull.
     */
    @Override
    public Observable<BaseResponse<LoginData>> login(String mobile, String password) {
        JsonObject loginBody = new JsonObject();
        loginBody.addProperty("userName", mobile);
        loginBody.addProperty("password", password);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).login(loginBody);
    }

    /**
     * The body carries code, password and phone under those exact keys, and the response wraps a
     * Long payload.
     */
    @Override
    public Observable<BaseResponse<Long>> register(String code, String password, String phone) {
        JsonObject registerBody = new JsonObject();
        registerBody.addProperty("code", code);
        registerBody.addProperty("password", password);
        registerBody.addProperty("phone", phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).register(registerBody);
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(String phone,String sign,String smsSendEnum) {
        JsonObject registerBody = new JsonObject();
        registerBody.addProperty("phone", phone);
        registerBody.addProperty("sign", "安心贷");
        registerBody.addProperty("smsSendEnum", smsSendEnum);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendSmsCode(registerBody);
    }

    /**
     * Same phone and smsSendEnum keys as the SMS request but with no sign field; the response
     * carries no typed payload.
     */
    @Override
    public Observable<BaseResponse> sendVoiceCode(String phone, String smsSendEnum) {
        JsonObject voiceBody = new JsonObject();
        voiceBody.addProperty("phone", phone);
        voiceBody.addProperty("smsSendEnum", smsSendEnum);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendVoiceCode(voiceBody);

    }

    /**
     * Builds the same three keys as findPassword, namely newPassword, code and phone, but posts
     * them to a different ApiService endpoint.
     */
    @Override
    public Observable<BaseResponse> changePassword(String phone, String code, String newPassword) {
        JsonObject changeBody = new JsonObject();
        changeBody.addProperty("newPassword", newPassword);
        changeBody.addProperty("code", code);
        changeBody.addProperty("phone", phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).changePassword(changeBody);
    }

    /**
     * Takes no body at all, unlike the other calls in this model.
     */
    @Override
    public Observable<BaseResponse> logout() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout();
    }

    @Override
    public Observable<BaseResponse> findPassword(String phone, String code, String newPassword) {
        JsonObject findBody = new JsonObject();
        findBody.addProperty("newPassword", newPassword);
        findBody.addProperty("code", code);
        findBody.addProperty("phone", phone);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).findPassword(findBody);
    }

    /**
     * Posts an empty JsonObject rather than no body, and the address comes back inside a HtmlBean
     * payload.
     */
    @Override
    public Observable<BaseResponse<HtmlBean>> queryRegisterUrl() {
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryRegisterUrl(new JsonObject());
    }
}
