/*
 * Wraps the identity-verification requests: fetching OSSTempBean data, loading the ID
 * configuration, submitting ID-card, head and face images for checking, and asking whether the ID
 * is approved. Each method builds a JsonObject body and returns the ApiService Observable without
 * subscribing, so threading and error handling belong to the caller. Gson and Application arrive
 * through the constructor, and onDestroy nulls them.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.UserAuthContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OCRBean;
import cn.pritavio.anxinxd.mvp.model.entity.OSSTempBean;
import cn.pritavio.anxinxd.mvp.model.entity.OssAO;
import cn.pritavio.anxinxd.mvp.model.entity.UpInfoBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserAuthModel extends BaseModel implements UserAuthContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserAuthModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse<OSSTempBean>> getTmpIdentity() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getTmpIdentity(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<UpInfoBean>> getIdConfig(OssAO ossAO){
        // Converts the OssAO bean to a JsonObject by writing it with a new Gson and parsing the
        // result, so the keys follow OssAO's field names.
        Gson gson = new Gson();
        String workJson = gson.toJson(ossAO);
        JsonParser contentParser = new JsonParser();
        JsonObject returnData = contentParser.parse(workJson).getAsJsonObject();
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdInfoConfig(returnData);
    }

    @Override
    public Observable<BaseResponse<OCRBean>> ocrApproved(String idCardBackUri, String idCardFrontUri) {
        // Both ID-card image URIs travel in one request under the keys idCardBackUri and
        // idCardFrontUri.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("idCardBackUri",idCardBackUri);
        jsonObject.addProperty("idCardFrontUri",idCardFrontUri);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).ocrApproved(jsonObject);
    }

    @Override
    public Observable<BaseResponse> headApproved(String headUri) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("headUri",headUri);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).headApproved(jsonObject);

    }

    @Override
    public Observable<BaseResponse> faceApproved(String bestPhotoUri,String delta,String panoramaUri) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("bestPhotoUri",bestPhotoUri);
        jsonObject.addProperty("delta",delta);
        jsonObject.addProperty("panoramaUri",panoramaUri);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).faceApproved(jsonObject);

    }

    /**
     * Sends an empty body and returns the approval state as a BaseResponse<Boolean> for the caller
     * to read.
     */
    @Override
    public Observable<BaseResponse<Boolean>> isIdApproved() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).idApproved(new JsonObject());
    }

}
