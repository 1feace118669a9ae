/*
 * Data source for the main screen: it keeps Gson and Application from the graph and fetches the
 * recent order through an ApiService obtained from the repository manager.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.MainContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.OrderInfo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Model for the main screen: the latest order of the logged-in user.
 */
@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first, then the two references held here are released.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The server picks the latest order of the session's user, so the body is empty.
     */
    @Override
    public Observable<BaseResponse<OrderInfo>> queryRecentOrder() {
        // Gets the ApiService from the repository manager on every call and returns its Observable
        // to the caller as is, with no threading or error handling added here.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryRecentOrder(new JsonObject());
    }
}
