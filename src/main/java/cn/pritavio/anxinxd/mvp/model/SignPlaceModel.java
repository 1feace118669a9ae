/*
 * Supplies the list of signing places by calling ApiService through the repository manager that
 * BaseModel holds. The result comes back as an Observable for the caller to subscribe to. Gson and
 * Application are set by field injection after construction and cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.SignPlaceContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseListResponse;
import cn.pritavio.anxinxd.mvp.model.entity.SignPlace;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SignPlaceModel extends BaseModel implements SignPlaceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SignPlaceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after base cleanup, and from here on both injected fields read null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<SignPlace>> pointList() {
        // Sends an empty JsonObject, so no filter is applied from this side; the list comes back
        // wrapped in BaseListResponse.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).pointList(new JsonObject());
    }

}
