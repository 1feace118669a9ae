/*
 * Sends the verification-code and signing requests for the authentication flow. Each method packs
 * its arguments into a Gson JsonObject under fixed keys and returns the Observable of the matching
 * ApiService call, whose proxy comes from the repository manager. Building the Observable does not
 * send anything; the request goes out only when a caller subscribes. mGson and mApplication arrive
 * by field injection after construction and are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AuthenticationContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthenticationModel extends BaseModel implements AuthenticationContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthenticationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are cleared, so neither is usable
        // after this call.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> sendSmsCode(String phone, String amount) {
        // The amount is sent under the key orderAmount rather than amount. A null argument is
        // stored by addProperty as a JSON null, not skipped.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("orderAmount", amount);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).signSendCode(jsonObject);
    }

    @Override
    public Observable<BaseResponse> sendVoiceCode(String phone, String smsSendEnum) {
        // smsSendEnum is passed through unchanged as a string; this method does not check its
        // value.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("smsSendEnum", smsSendEnum);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).sendVoiceCode(jsonObject);
    }


    @Override
    public Observable<BaseResponse> makeSign(String orderCode,
                                             String gatherNum,
                                             String payNum,
                                             String code) {
        // The request keys differ from the parameter names: gatherNum is sent as makeLoanLogicNo
        // and payNum as paymentLogicNo.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);//订单code
        jsonObject.addProperty("makeLoanLogicNo", gatherNum);//放款账号
        jsonObject.addProperty("paymentLogicNo", payNum);//付款账号
        jsonObject.addProperty("verificationCode", code);//验证码
        return mRepositoryManager.obtainRetrofitService(ApiService.class).makeSign(jsonObject);

    }
}
