/*
 * Implements CreditAuthOfSZContract.Model with one remote call. queryOrg posts an empty JSON
 * object through the ApiService from the repository manager and returns the server's string
 * payload as an Observable. The injected Gson and Application are nulled in onDestroy after the
 * base cleanup.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.CreditAuthOfSZContract;
import cn.pritavio.anxinxd.mvp.model.api.service.ApiService;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CreditAuthOfSZModel extends BaseModel implements CreditAuthOfSZContract.Model {
    @Inject
    Gson mGson;

    @Inject
    Application mApplication;

    @Inject
    public CreditAuthOfSZModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<String>> queryOrg() {
        // A new empty body is built on every call, so calls share no request object.
        return mRepositoryManager.obtainRetrofitService(ApiService.class).queryOrg(new JsonObject());
    }
}
