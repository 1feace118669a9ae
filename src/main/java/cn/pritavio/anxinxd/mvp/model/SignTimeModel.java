/*
 * Handles the three requests behind choosing a signing slot: the available dates for a signing
 * point, the time periods on one of those dates, and booking a period against an order. Each
 * method builds a small JsonObject from its arguments, calls the matching ApiService method
 * through the repository manager, and returns the Observable unchanged. Gson and Application are
 * set by field injection and cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.SignTimeContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignDate;
import cn.pritavio.anxinxd.mvp.model.entity.SignTime;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SignTimeModel extends BaseModel implements SignTimeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignTimeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Base cleanup runs first; after that both injected fields are null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<SignTime>> getPointTimeList(String signDate, int pointId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("signDate", signDate);
        // The int is stored as a JSON number. For example, signDate s with pointId 7 gives
        // {"signDate":s,"signingPointId":7}, and Gson stores a null signDate as JSON null.
        jsonObject.addProperty("signingPointId", pointId);
        // The ApiService method is spelled poinTime, and this call depends on that exact name.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).poinTime(jsonObject);
    }

    @Override
    public Observable<BaseListResponse<SignDate>> getPointDateList(int pointId) {
        JsonObject jsonObject = new JsonObject();
        // Only the point id is sent, under the same "signingPointId" key used when fetching time
        // periods.
        jsonObject.addProperty("signingPointId", pointId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pointDate(jsonObject);
    }

    /**
     * 预约时间
     */
    @Override
    public Observable<BaseResponse> makeAppoint(String orderCode, int timeId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderCode", orderCode);
        // The period chosen from getPointTimeList is sent as "signingPeriodId" next to the order
        // code. For example, orderCode "A1" with timeId 3 gives
        // {"orderCode":"A1","signingPeriodId":3}.
        jsonObject.addProperty("signingPeriodId", timeId);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).makeAppoint(jsonObject);
    }
}
