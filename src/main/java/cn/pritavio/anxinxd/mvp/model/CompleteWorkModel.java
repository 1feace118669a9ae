/*
 * Feeds the work-info screens. It gives local tab titles per WorkType and sends or loads work and
 * self-employment details through ApiService. Outgoing beans are turned into a Gson JsonObject
 * before the Retrofit call. Loads send an empty JSON body.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CompleteWorkContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.EmployerBean;
import cn.pritavio.anxinxd.mvp.model.entity.WorkInfoBean;
import cn.pritavio.anxinxd.mvp.model.entity.emu.WorkType;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CompleteWorkModel extends BaseModel implements CompleteWorkContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompleteWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public List<String> getWorkTitle(WorkType type) {
        List<String> stringList = new ArrayList<>();
        // A null type throws NullPointerException here; any other WorkType falls to default and
        // returns the empty ArrayList.
        switch (type){
            case WORK_EMPLOYEE:
                String[] employee = {"单位基本信息","单位个人信息"};
                // Arrays.asList returns a fixed-size list backed by the array, so callers must not
                // add or remove on the two known types, while the default list can grow.
                stringList= Arrays.asList(employee);
                break;
            case WORK_EMPLOYEER:
                String[] employeer={"单位基本信息","单位个人信息","自雇经营信息"};
                stringList= Arrays.asList(employeer);
                break;
            default:
                break;
        }
        return stringList;
    }

    @Override
    public Observable<BaseResponse> commitWorkInfo(WorkInfoBean workInfoBean) {
        // The bean goes through a new default Gson to a JSON string, then is parsed back into a
        // JsonObject tree for ApiService; default Gson leaves out null fields, so unset bean
        // fields are not sent.
        Gson gson = new Gson();
        String workJson = gson.toJson(workInfoBean);
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .addWorkInfo(returnData);
    }

    @Override
    public Observable<BaseResponse> commitSelfInfo(EmployerBean employerBean) {
        // Same round trip as commitWorkInfo, but for an EmployerBean sent to updateSelfInfo.
        Gson gson = new Gson();
        String workJson = gson.toJson(employerBean);
        JsonObject returnData = new JsonParser().parse(workJson).getAsJsonObject();
        return mRepositoryManager
                .obtainRetrofitService(ApiService.class)
                .updateSelfInfo(returnData);
    }

    @Override
    public Observable<BaseResponse<WorkInfoBean>> getWorkInfo() {
        // Both loaders send an empty {} body and return the typed bean inside BaseResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getWorkInfo(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<EmployerBean>> getSelfInfo() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getSelfEmploers(new JsonObject());
    }

    @Override
    public List<String> getProvince() {
        List<String> strings = new ArrayList<>();
        for (int i = 0; i < 30; i++) {
            strings.add("provicne"+i);
        }
        return strings;
    }
}
