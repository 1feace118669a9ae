/*
 * Activity-scoped model for MessageCenterContract whose one request turns a MessageReq object into
 * a JsonObject body for ApiService.queryMessageList and returns the Observable unsubscribed; Gson
 * and Application arrive through the constructor and are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MessageCenterContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageReq;
import cn.pritavio.anxinxd.mvp.model.entity.MessageRes;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageCenterModel extends BaseModel implements MessageCenterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MessageCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<MessageRes>> queryMessageList(MessageReq messageReq) {

        // Round-trips the request through JSON text: a local Gson serializes MessageReq and
        // JsonParser reads it back as a JsonObject, so null fields are left out under Gson
        // defaults; a null messageReq serializes to the text null, on which getAsJsonObject
        // throws.
        Gson gson = new Gson();
        String workJson = gson.toJson(messageReq);
        JsonParser parser = new JsonParser();
        JsonObject returnData = parser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMessageList(returnData);
    }
}
