/*
 * Handles the identity-completion screen. Two methods talk to the network: one uploads an
 * IdentityBean as JSON and one reads it back, and both return the ApiService Observable
 * unsubscribed. Three helpers need no network: one builds an IdentityBean from fixed literal
 * values, and two produce numbered string lists for year and month choices.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CompleteIdentityContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentityBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompleteIdentityModel extends BaseModel implements CompleteIdentityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompleteIdentityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then both injected fields are cleared to null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> updateIdInfo(IdentityBean identityBean) {
        // A new default Gson is used here rather than the injected mGson, so null bean fields are
        // left out of the JSON. The string round trip yields the JsonObject that updateIdentity
        // takes.
        Gson gson = new Gson();
        String workJson = gson.toJson(identityBean);
        JsonParser parser = new JsonParser();
        JsonObject returnData = parser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).updateIdentity(returnData);
    }

    @Override
    public Observable<BaseResponse<IdentityBean>> getIdInfo() {
        // The read request sends an empty JSON object as its body.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdentity(new JsonObject());
    }

    @Override
    public IdentityBean getTest() {
        // Every call returns a new bean built from the same hard-coded arguments, without going to
        // the server.
        IdentityBean identityBean = new IdentityBean(
                "2",
                "光电园",
                "重庆","重庆","渝北区",
                10,
                "2",
                "月缴费",
                "10",
                "0");
        return identityBean;
    }

    @Override
    public List<String> getYears(int year) {
        // Builds the strings "0" up to year-1; for example, year 3 gives "0", "1", "2". A value of
        // zero or less gives an empty list.
        List<String> years = new ArrayList<>();
        for(int i=0;i<year;i++){
            years.add(String.valueOf(i));
        }
        return years;
    }

    @Override
    public List<String> getMonth() {
        // Always returns twelve entries, "0" through "11", so month values are numbered from zero.
        List<String> months = new ArrayList<>();
        for(int i=0;i<12;i++){
            months.add(String.valueOf(i));
        }
        return months;
    }


}
