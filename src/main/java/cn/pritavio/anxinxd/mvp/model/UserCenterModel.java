/*
 * Serves the user-centre screen with four requests: logout, loading SalesManBean data, checking ID
 * approval, and fetching IdentifyInfo. Each method returns the ApiService Observable without
 * subscribing, and only logout adds retry behaviour. Gson and Application come in through the
 * constructor and are cleared in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.UserCenterContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.IdentifyInfo;
import cn.pritavio.anxinxd.mvp.model.entity.SalesManBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserCenterModel extends BaseModel implements UserCenterContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public UserCenterModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<BaseResponse> logout() {
        // Logout is the only call wrapped in RetryWithDelay(2, 1). On error it resubscribes up to
        // 2 more times, 1 second apart, so a failing logout is attempted at most three times
        // before the error reaches the subscriber.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).logout().retryWhen(new RetryWithDelay(2, 1));
    }

    @Override
    public Observable<BaseResponse<SalesManBean>> loadSales() {
        // Sends an empty JSON body because the request takes no arguments.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).loadSales(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<Boolean>> isIdApproved() {
        return mRepositoryManager.obtainRetrofitService(ApiService.class).idApproved(new JsonObject());
    }

    @Override
    public Observable<BaseResponse<IdentifyInfo>> getIdentityInfo() {
        // Takes no arguments and sends an empty body; the typed IdentifyInfo response is returned
        // untouched.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).getIdendityInfo(new JsonObject());
    }
}
