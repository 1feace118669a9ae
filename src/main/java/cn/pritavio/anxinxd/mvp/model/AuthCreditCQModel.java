/*
 * Model for the credit-authorization screen. Its single request goes through the AgreeApi service
 * proxy rather than ApiService, posts an empty JSON body, and returns the Observable of an
 * HtmlBean response. The Gson and Application fields are set by injection after construction and
 * released in onDestroy.
 */
package cn.pritavio.anxinxd.mvp.model;

import android.app.Application;

import cn.pritavio.anxinxd.mvp.contract.AuthCreditCQContract;
import cn.pritavio.anxinxd.mvp.model.api.service.AgreeApi;
import cn.pritavio.anxinxd.mvp.model.entity.BaseResponse;
import cn.pritavio.anxinxd.mvp.model.entity.HtmlBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * ================================================
 * 现实 {@link AuthCreditCQContract} 方法的具体场景
 *
 * @see {@link Model} 代表一个Model层
 */
@ActivityScope
public class AuthCreditCQModel extends BaseModel implements AuthCreditCQContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthCreditCQModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls the injected fields after the base cleanup, so nothing on this instance can use them
     * afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<HtmlBean>> queryPersonalCreditUrl() {
        // A new empty JsonObject is sent on each call, so the request has no parameters of its
        // own.
        return mRepositoryManager.obtainRetrofitService(AgreeApi.class).queryPersonalCreditUrl(new JsonObject());
    }
}
