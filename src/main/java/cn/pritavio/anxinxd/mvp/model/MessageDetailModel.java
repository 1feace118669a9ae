/*
 * Fetches one message's detail and updates that message's status. Each request builds a JSON body
 * holding the message id and passes it to the ApiService that the repository manager supplies. The
 * Observable is returned unsubscribed, so the caller decides when the request runs. Gson and
 * Application are set by field injection after the constructor runs, and both are dropped in
 * onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MessageDetailContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.MessageDetail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MessageDetailModel extends BaseModel implements MessageDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing both references ends their lifetime with this model; neither request method
        // below reads them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<MessageDetail>> queryMessageDetail(int message) {
        // Both requests send the same body shape, a single "id" property; for example, message 17
        // becomes {"id":17}. Only the ApiService method called differs.
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("id", message);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryMessageDetail(paramsObject);
    }

    @Override
    public Observable<BaseResponse> updateMessageStutus(int message) {
        JsonObject paramsObject = new JsonObject();
        paramsObject.addProperty("id", message);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateMessageStatus(paramsObject);
    }
}
