/*
 * Implements CompleteContactContract.Model. It supplies a fixed list of three contact slots and
 * sends a filled-in ContactReqBean to the server. The repository manager passed to the constructor
 * provides the Retrofit ApiService. Gson and Application arrive later by field injection and are
 * nulled in onDestroy, so they are usable only between injection and teardown.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CompleteContactContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.ContactReqBean;
import cn.pritavio.anxinxd.mvp.model.entity.OrderCode;
import cn.pritavio.anxinxd.mvp.model.entity.OrderContact;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

@ActivityScope
public class ContactThirdModel extends BaseModel implements CompleteContactContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public ContactThirdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public ArrayList<OrderContact> initContactList() {
        ArrayList<OrderContact> list = new ArrayList<>();
        list.add(new OrderContact("1", "直系亲属"));
        list.add(new OrderContact("0", "其他联系人"));
        list.add(new OrderContact("0", "其他联系人二"));
        return list;
    }

    @Override
    public Observable<BaseResponse<OrderCode>> saveContactList(ContactReqBean contactReqBean) {
        // Turns the bean into JSON text and parses it back into a JsonObject, the body type the
        // service method takes; a null bean becomes JSON null, and getAsJsonObject then throws
        // IllegalStateException.
        Gson gson = new Gson();
        String workJson = gson.toJson(contactReqBean);
        JsonParser jsonParser = new JsonParser();
        JsonObject returnData = jsonParser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).saveContactList(returnData);
    }
}
