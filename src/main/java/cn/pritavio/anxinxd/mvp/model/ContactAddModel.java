/*
 * Sends contact changes for the contact-add screen. addContact serializes a whole ContactExInfo
 * into a JsonObject for saveContact. updateContact builds a body by hand that pairs the new mobile
 * and name with the old ones, so the server can find the record to replace.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.ContactAddContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactExInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ContactAddModel extends BaseModel implements ContactAddContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ContactAddModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> addContact(ContactExInfo contactReqBean) {
        // Default Gson skips null fields, so only the set fields of contactReqBean reach
        // saveContact.
        Gson gson = new Gson();
        String workJson = gson.toJson(contactReqBean);
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .saveContact(returnData);
    }

    @Override
    public Observable<BaseResponse> updateContact(String mobile, String name, String oldMobile, String oldName, String relation) {
        // The five properties are sent as given, e.g. mobile "2", oldMobile "1" and relation "x";
        // null arguments become JsonNull members.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("oldMobile", oldMobile);
        jsonObject.addProperty("oldName", oldName);
        jsonObject.addProperty("relation", relation);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateContact(jsonObject);
    }
}
