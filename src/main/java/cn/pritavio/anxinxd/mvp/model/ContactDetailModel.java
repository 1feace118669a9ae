/*
 * Loads and removes contacts for the contact-detail screen. getExContactList turns a
 * ContactReqExBean into a JsonObject and gets back a list response. deleteContact names the
 * contact by name and mobile. Both return the ApiService Observable unchanged.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ContactDetailContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqExBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ContactDetailModel extends BaseModel implements ContactDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<ContactExInfo>> getExContactList(ContactReqExBean contactReqExBean) {
        // A new default Gson writes the bean without its null fields; the string is parsed back
        // into a JsonObject because ApiService takes a JsonObject body.
        Gson gson = new Gson();
        String workJson = gson.toJson(contactReqExBean);
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .getExContactList(returnData);
    }

    @Override
    public Observable<BaseResponse> deleteContact(String name, String mobile) {
        // The body holds two members, e.g. {"mobile":"1","name":"a"}; the argument order is name
        // then mobile, the reverse of the body.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("name", name);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteContact(jsonObject);
    }
}
